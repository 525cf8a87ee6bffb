package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.util.Random;

/**
 * Drawables made in code.
 */
public class DrawableUtils {
    /**
     * Dark colour pairs that keep light text readable.
     */
    private static final int[][] DARK_PAIRS = {
            {0xFF0F2027, 0xFF2C5364},
            {0xFF1F1C2C, 0xFF3A3560},
            {0xFF141E30, 0xFF243B55},
            {0xFF232526, 0xFF414345},
            {0xFF2B1F1F, 0xFF4A2C2C}
    };
    private static final Random RANDOM = new Random();

    /**
     * A top-left to bottom-right gradient of a randomly chosen dark colour pair.
     */
    public static Drawable randomGradientDrawable() {
        int[] pair = DARK_PAIRS[RANDOM.nextInt(DARK_PAIRS.length)];
        return new GradientDrawable(GradientDrawable.Orientation.TL_BR, pair);
    }
}
