/*
 * Converts a CameraX ImageProxy into a Bitmap by passing it to CameraX's ImageUtil helper.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.ImageUtil;

public final class ImageProxyBitmaps {
  @NonNull
  public static Bitmap toBitmap(ImageProxy imageProxy) {
    return ImageUtil.createBitmapFromImageProxy(imageProxy);
  }
}
