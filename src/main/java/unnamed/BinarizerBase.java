package unnamed;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.NotFoundException;

/**
 * Base class for converting luminance data from a {@link LuminanceSource} to 1 bit data.
 */
public abstract class BinarizerBase {
  /**
   * Fixed at construction. Width, height and getLuminanceSource all read this same instance.
   */
  public final LuminanceSource source;

  /**
   * A null source is not rejected here; getWidth and getHeight would then throw
   * NullPointerException.
   */
  public BinarizerBase(LuminanceSource source) {
    this.source = source;
  }

  /**
   * Converts one row of luminance data to 1 bit data. May actually do the conversion, or return
   * cached data. Callers should assume this method is expensive and call it as seldom as possible.
   * This method is intended for decoding 1D barcodes and may choose to apply sharpening.
   *
   * @param y The row to fetch, 0 <= y < bitmap height.
   * @param row An optional preallocated array. If null or too small, it will be ignored.
   * If used, the Binarizer will call BitArray.clear(). Always use the returned object.
   * @return The array of bits for this row (true means black).
   */
  public abstract BitArray getBlackRow(int y, BitArray row) throws NotFoundException;

  /**
   * Converts a 2D array of luminance data to 1 bit data. As above, assume this method is expensive
   * and do not call it repeatedly. This method is intended for decoding 2D barcodes and may or
   * may not apply sharpening.
   *
   * @return The 2D array of bits for the image (true means black).
   */
  public abstract BitMatrix getBlackMatrix() throws NotFoundException;

  /**
   * Creates a new object with the same type as this Binarizer implementation, but with pristine
   * state. This is needed because Binarizer implementations may be stateful, e.g. keeping a cache
   * of 1 bit data.
   */
  public abstract BinarizerBase createBinarizer(LuminanceSource source);

  /**
   * Delegates on every call, so it always matches the source's current width.
   */
  public final int getWidth() {
    return source.getWidth();
  }

  public final int getHeight() {
    return source.getHeight();
  }

  public final LuminanceSource getLuminanceSource() {
    return source;
  }
}
