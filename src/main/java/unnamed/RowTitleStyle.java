package unnamed;

/**
 * Text size of the titles of plain content rows.
 */
public final class RowTitleStyle {
    /**
     * Text size in sp.
     */
    private static final int TEXT_SIZE_SP = 20;

    private RowTitleStyle() {
    }

    /**
     * Text size in sp, for setTextSize(TypedValue.COMPLEX_UNIT_SP, ...).
     */
    public static int getTextSize() {
        return TEXT_SIZE_SP;
    }
}
