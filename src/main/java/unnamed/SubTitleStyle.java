package unnamed;

/**
 * Text size of subtitles under a row title.
 */
public final class SubTitleStyle {
    /**
     * Text size in sp.
     */
    private static final int TEXT_SIZE_SP = 14;

    private SubTitleStyle() {
    }

    /**
     * Text size in sp, for setTextSize(TypedValue.COMPLEX_UNIT_SP, ...).
     */
    public static int getTextSize() {
        return TEXT_SIZE_SP;
    }
}
