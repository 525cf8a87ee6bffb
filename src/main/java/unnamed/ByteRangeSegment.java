/*
 * Token that writes length bytes of byteBuffer, starting at offset, as 8-bit values behind length
 * headers. toString shows the inclusive range, e.g. offset 5 and length 3 give <5::7>.
 */
package unnamed;

import com.google.zxing.aztec.encoder.Token;
import com.google.zxing.common.BitArray;

public final class ByteRangeSegment extends Token {
  public final int offset;
  public final int length;

  public ByteRangeSegment(Token parent, int offset, int length) {
    super(parent);
    this.offset = offset;
    this.length = length;
  }

  @Override
  public void appendTo(BitArray bitArray, byte[] byteBuffer) {
    int literalCount = length;
    for (int i = 0; i < literalCount; i++) {
      // A length header precedes the first byte, and again the 32nd byte of a short run
      if (i == 0 || (i == 31 && literalCount <= 62)) {
        // For 40 bytes, the header at i 0 is 31 then min(40,31)=31 in 5 bits, and the header at i
        // 31 is 31 then 9 in 5 bits. For 100 bytes, a single header carries 69 in 16 bits. Length
        // 0 writes nothing.
        bitArray.appendBits(31, 5);
        if (literalCount > 62) {
          bitArray.appendBits(literalCount - 31, 16);
        } else if (i == 0) {
          bitArray.appendBits(Math.min(literalCount, 31), 5);
        } else {
          bitArray.appendBits(literalCount - 31, 5);
        }
      }
      bitArray.appendBits(byteBuffer[offset + i], 8);
    }
  }

  @Override
  public String toString() {
    return '<' + String.valueOf(offset) + "::" + (offset + length - 1) + '>';
  }
}
