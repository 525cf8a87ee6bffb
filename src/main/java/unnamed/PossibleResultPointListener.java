/*
 * Single-method callback that receives one ZXing ResultPoint per call.
 */
package unnamed;

import com.google.zxing.ResultPoint;

public interface PossibleResultPointListener {
  void foundPossibleResultPoint(ResultPoint point);
}
