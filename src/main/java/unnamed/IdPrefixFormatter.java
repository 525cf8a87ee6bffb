package unnamed;

public final class IdPrefixFormatter extends BaseFormatter {

    public IdPrefixFormatter(BitBuffer activatedFlvOrM3u8RmvbIds) {
        super(activatedFlvOrM3u8RmvbIds);
    }

    @Override public void appendPrefix(StringBuilder builder, int id) {
        if (id < 10000) {
            builder.append("(3202)");
        } else {
            builder.append("(3203)");
        }
    }

    /**
     * Undoes the 10000 offset: 10005 becomes 5 and 42 is returned unchanged.
     */
    @Override public int stripPrefix(int id) {
        return id < 10000 ? id : id - 10000;
    }
}
