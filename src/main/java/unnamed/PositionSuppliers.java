package unnamed;

import android.os.SystemClock;

import androidx.media3.common.SimpleBasePlayer;

/** Helper methods for creating static and advancing PositionSupplier. */
public final class PositionSuppliers {

  static {
    SimpleBasePlayer.PositionSupplier unused = SimpleBasePlayer.PositionSupplier.ZERO;
  }

  /** Creates a {@link SimpleBasePlayer.PositionSupplier} that always returns the provided position. */
  public static SimpleBasePlayer.PositionSupplier fixedPosition(long positionMs) {
    // Ignores elapsed time; every query gives the same value.
    return () -> positionMs;
  }

  /**
   * Creates a {@link SimpleBasePlayer.PositionSupplier} that returns a position advancing from a
   * fixed start position by a playback speed factor for the time since its creation.
   *
   * @param startPositionMs The start position.
   * @param playbackSpeed The playback speed factor to advance the position.
   */
  public static SimpleBasePlayer.PositionSupplier advancingPosition(long startPositionMs, float playbackSpeed) {
    // The clock is captured when the supplier is created, not at first query.
    long startRealtimeMs = SystemClock.elapsedRealtime();
    // Example: start 1000 ms, speed 2.0, 500 ms elapsed gives 2000 ms. The cast drops any
    // fractional millisecond.
    return () ->
        startPositionMs
            + (long) ((SystemClock.elapsedRealtime() - startRealtimeMs) * playbackSpeed);
  }
}
