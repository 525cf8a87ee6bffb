package unnamed;

import androidx.media3.exoplayer.offline.DownloadCursor;

public final class DownloadCursorUtils {

  /** Returns whether the cursor is pointing to the position before the first row. */
  public static boolean isBeforeFirst(DownloadCursor cursor) {
    // An empty cursor counts as before the first row whatever its position.
    boolean empty = cursor.getCount() == 0;
    return empty || cursor.getPosition() == -1;
  }

  /** Returns whether the cursor is pointing to the position after the last row. */
  public static boolean isAfterLast(DownloadCursor cursor) {
    // An empty cursor counts as after the last row whatever its position.
    boolean empty = cursor.getCount() == 0;
    return empty || cursor.getPosition() == cursor.getCount();
  }

  /**
   * Returns whether the cursor points to the first row; an empty cursor gives false even at
   * position 0.
   */
  public static boolean isFirst(DownloadCursor cursor) {
    return cursor.getPosition() == 0 && cursor.getCount() != 0;
  }

  /** Returns whether the cursor is pointing to the last row. */
  public static boolean isLast(DownloadCursor cursor) {
    int count = cursor.getCount();
    return cursor.getPosition() == (count - 1) && count != 0;
  }

  /** Moves the cursor to the previous row. */
  public static boolean moveToPrevious(DownloadCursor cursor) {
    return cursor.moveToPosition(cursor.getPosition() - 1);
  }

  /** Moves the cursor to the next row. */
  public static boolean moveToNext(DownloadCursor cursor) {
    return cursor.moveToPosition(cursor.getPosition() + 1);
  }

  /** Moves the cursor to the last row. */
  public static boolean moveToLast(DownloadCursor cursor) {
    // On an empty cursor this asks for position -1.
    return cursor.moveToPosition(cursor.getCount() - 1);
  }

  /** Moves the cursor to the first row. */
  public static boolean moveToFirst(DownloadCursor cursor) {
    return cursor.moveToPosition(0);
  }

  private DownloadCursorUtils() {}
}
