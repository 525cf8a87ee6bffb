package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AI013x0xDecoder;

public final class IdPrefixFormatter extends AI013x0xDecoder {

    public IdPrefixFormatter(BitArray activatedFlvOrM3u8RmvbIds) {
        super(activatedFlvOrM3u8RmvbIds);
    }

    @Override public void addWeightCode(StringBuilder builder, int id) {
        if (id < 10000) {
            builder.append("(3202)");
        } else {
            builder.append("(3203)");
        }
    }

    /**
     * Undoes the 10000 offset: 10005 becomes 5 and 42 is returned unchanged.
     */
    @Override public int checkWeight(int id) {
        return id < 10000 ? id : id - 10000;
    }
}
