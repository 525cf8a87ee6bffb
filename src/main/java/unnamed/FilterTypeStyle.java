package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Text style of the filter type buttons.
 */
public final class FilterTypeStyle {
    /**
     * Text size in sp.
     */
    private static final int TEXT_SIZE_SP = 16;

    private FilterTypeStyle() {
    }

    /**
     * Text size in sp, for setTextSize(TypedValue.COMPLEX_UNIT_SP, ...).
     */
    public static int getTextSize() {
        return TEXT_SIZE_SP;
    }

    /**
     * The system's sans-serif family.
     */
    public static Typeface getTypeface(Context context) {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }
}
