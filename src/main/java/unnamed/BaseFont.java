package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Text style of the plain buttons (radian, vertical and zhuyin buttons).
 */
public final class BaseFont {
    /**
     * Text size in sp.
     */
    private static final int TEXT_SIZE_SP = 16;

    private BaseFont() {
    }

    /**
     * Text size in sp, for setTextSize(TypedValue.COMPLEX_UNIT_SP, ...).
     */
    public static int getTextSize() {
        return TEXT_SIZE_SP;
    }

    /**
     * The system's sans-serif-medium family.
     */
    public static Typeface getTypeface(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }
}
