package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Colour resources with their alpha replaced.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The colour of colorRes with alpha (0 to 255) in place of its own.
     */
    public static int alpha(Context context, int alpha, @ColorRes int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        return Color.argb(Math.max(0, Math.min(255, alpha)), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * The colour of colorRes with alpha given as a fraction, 0 to 1.
     */
    public static int alpha(Context context, float alpha, @ColorRes int colorRes) {
        return alpha(context, Math.round(alpha * 255), colorRes);
    }
}
