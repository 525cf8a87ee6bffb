package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Text style of row titles above one-row card rows and of the filled buttons.
 */
public final class OneRowTitleStyle {
    /**
     * Text size in sp.
     */
    private static final int TEXT_SIZE_SP = 16;

    private OneRowTitleStyle() {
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
