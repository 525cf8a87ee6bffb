package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The player is dereferenced directly, so it must not be null.
 */
public final class PlayerErrors {

  /**
   * Returns the error that has occurred or null if no error has occurred.
   */
  @Nullable
  public static PlaybackException getPlaybackError(ExoPlayer player) {
    return player.getPlayerError();
  }
}
