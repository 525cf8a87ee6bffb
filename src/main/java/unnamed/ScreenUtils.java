package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Sizes of the whole display, system bars included.
 */
public class ScreenUtils {

    private static DisplayMetrics realMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int getRealScreenWidth(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getRealScreenHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    /**
     * The longer side of the display in pixels (its width in landscape).
     */
    public static int getRelativelyLargeSize(Context context) {
        DisplayMetrics metrics = realMetrics(context);
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The shorter side of the display in pixels.
     */
    public static int getRelativelySmallSize(Context context) {
        DisplayMetrics metrics = realMetrics(context);
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }
}
