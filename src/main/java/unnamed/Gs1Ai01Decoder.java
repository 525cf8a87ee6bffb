/*
 * Decodes a GS1 DataBar Expanded symbol whose data starts with AI 01: it writes "(01)" and the
 * GTIN, then hands the remaining bits to the general decoder.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AI01decoder;

public final class Gs1Ai01Decoder extends AI01decoder {

    public Gs1Ai01Decoder(BitArray information) {
        super(information);
    }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        StringBuilder buf = new StringBuilder();
        buf.append("(01)");
        int initialPosition = buf.length();
        // Four bits read from bit 4 give the GTIN's first digit; the compressed GTIN then fills
        // bits 8 to 47 (four 10-bit groups), so the other AIs start at bit 48.
        buf.append(this.getGeneralDecoder().extractNumericValueFromBitArray(4, 4));
        this.encodeCompressedGtinWithoutAI(buf, 8, initialPosition);
        return this.getGeneralDecoder().decodeAllCodes(buf, 48);
    }
}
