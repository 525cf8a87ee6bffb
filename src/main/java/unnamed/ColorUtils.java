package unnamed;

import android.content.Context;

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
        return androidx.core.graphics.ColorUtils.setAlphaComponent(ContextCompat.getColor(context, colorRes), alpha);
    }

    /**
     * The colour of colorRes with alpha given as a fraction, 0 to 1.
     */
    public static int alpha(Context context, float alpha, @ColorRes int colorRes) {
        return alpha(context, Math.round(alpha * 255), colorRes);
    }
}
