package unnamed;

import androidx.camera.video.internal.encoder.EncoderCallback;

/**
 * No-op handler for an {@link EncoderCallback}.
 */
public final class EncoderCallbackHelper {
   /**
    * Empty body: the callback is neither stored nor called.
    */
   public static void configureCallback(EncoderCallback encoderCallback) {
   }
}
