package unnamed;

/**
 * 支持缩放数据的小型滚动平均类
 */
public class RunningMean {
  public float sum = 0.0f;
  public int count = 0;

  public void add(float quantity) {
    sum += quantity;
    count++;
    // Halve sum and count before the count overflows; the mean stays about the same.
    if (count == Integer.MAX_VALUE) {
      sum = (sum / 2.0f);
      count /= 2;
    }
  }


  /**
   * With no samples the mean is 0 rather than a division by zero.
   */
  public float getMean() {
    if (count == 0) {
      return 0;
    }
    return sum / count;
  }
}
