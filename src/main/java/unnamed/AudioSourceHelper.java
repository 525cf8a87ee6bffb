/*
 * Exposes a static, test-visible method taking a CameraX audio source callback and a silenced
 * flag.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceHelper {
  
  @VisibleForTesting
  public static void dispatchAudioSourceCallback(AudioSource.AudioSourceCallback callback,
      boolean isSilenced) {}
}
