/*
 * Writes the given Bitmap.Config into the options' outConfig field without any check, so null is
 * stored as well.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapOptionsUtils {
  public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
    options.outConfig = config;
  }
}
