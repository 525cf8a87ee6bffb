package unnamed;

import android.util.DisplayMetrics;

/**
 * Converts dp and sp to pixels with the display metrics of the app.
 */
public class DensityUtil {

    private static DisplayMetrics metrics() {
        return CoreInitializer.getContext().getResources().getDisplayMetrics();
    }

    /**
     * Pixels for the given dp, rounded.
     */
    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * Pixels for the given sp, rounded.
     */
    public static int sp2px(float sp) {
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }
}
