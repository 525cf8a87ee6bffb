package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Typeface of the episode buttons.
 */
public final class EpisodeTypeface {
    private EpisodeTypeface() {
    }

    /**
     * The system's sans-serif family.
     */
    public static Typeface getTypeface(Context context) {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }
}
