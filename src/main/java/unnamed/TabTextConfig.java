package unnamed;

/**
 * Text size of the tab titles of the home navigator.
 */
public final class TabTextConfig {
    /**
     * Text size in sp.
     */
    private static final int TEXT_SIZE_SP = 18;

    private TabTextConfig() {
    }

    /**
     * Text size in sp, for setTextSize(TypedValue.COMPLEX_UNIT_SP, ...).
     */
    public static int getTextSize() {
        return TEXT_SIZE_SP;
    }
}
