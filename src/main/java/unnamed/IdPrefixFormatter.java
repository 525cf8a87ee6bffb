/*
 * Supplies the weight prefix and value for the base RSS Expanded decoder: weights under 10000 get
 * prefix (3202) and stay as they are, larger ones get (3203) and lose 10000.
 */
package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AI013x0xDecoder;

public final class IdPrefixFormatter extends AI013x0xDecoder {

    public IdPrefixFormatter(BitArray information) {
        super(information);
    }

    @Override public void addWeightCode(StringBuilder builder, int weight) {
        if (weight < 10000) {
            builder.append("(3202)");
        } else {
            builder.append("(3203)");
        }
    }

    @Override public int checkWeight(int weight) {
        // Example: 12345 yields 2345 under (3203), while 9999 stays 9999 under (3202).
        return weight < 10000 ? weight : weight - 10000;
    }
}
