/*
 * Static renderer hooks whose bodies return at once: nothing is prepared, released or adjusted,
 * and applyPlaybackParameters never actually throws its declared ExoPlaybackException.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.Renderer;

public final class RendererHelper {

  /** Does nothing. */
  public static void prepareRenderer(Renderer renderer) {
    return;
  }

  /** Does nothing. */
  public static void releaseRenderer(Renderer renderer) {
    return;
  }

  /** Does nothing. */
  public static void applyPlaybackParameters(Renderer renderer, float playbackSpeed, float pitch)
      throws ExoPlaybackException {
    return;
  }
}
