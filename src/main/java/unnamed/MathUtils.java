/*
 * Small static helpers for rounding floats, summing an int array and measuring the Euclidean
 * distance between two points.
 */
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static int round(float f) {
        // Rounds half away from zero: 2.5 gives 3 and -2.5 gives -3.
        return (int) (f + (f < 0.0f ? -0.5f : 0.5f));
    }

    public static int sum(int[] values) {
        int sum = 0;
        for (int i : values) {
            sum += i;
        }
        return sum;
    }

    public static float distance(int x1, int y1, int x2, int y2) {
        // The differences are squared in double to keep precision before the result is narrowed to
        // float.
        double x = (double) (x1 - x2);
        double y = (double) (y1 - y2);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        double x = (double) (x1 - x2);
        double y = (double) (y1 - y2);
        return (float) Math.sqrt(x * x + y * y);
    }
}
