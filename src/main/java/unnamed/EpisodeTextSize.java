package unnamed;

/**
 * Text size of the episode and episode group buttons.
 */
public final class EpisodeTextSize {
    /**
     * Text size in sp.
     */
    private static final int TEXT_SIZE_SP = 14;

    private EpisodeTextSize() {
    }

    /**
     * Text size in sp, for setTextSize(TypedValue.COMPLEX_UNIT_SP, ...).
     */
    public static int getTextSize() {
        return TEXT_SIZE_SP;
    }
}
