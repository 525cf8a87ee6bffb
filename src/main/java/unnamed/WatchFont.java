package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Typeface of the watch (play) button.
 */
public final class WatchFont {
    private WatchFont() {
    }

    /**
     * The system's sans-serif-medium family.
     */
    public static Typeface getTypeface(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }
}
