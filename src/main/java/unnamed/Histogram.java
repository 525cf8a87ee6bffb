/*
 * Counts occurrences of integer keys in a map and reports the keys tied for the highest count.
 */
package unnamed;

import com.google.zxing.pdf417.PDF417Common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A histogram
 */
public final class Histogram {
    public final Map<Integer, Integer> counts = new HashMap<>();

    /**
     * Returns null, not 0, for a key that was never incremented.
     */
    public Integer getCount(int index) {
        return counts.get(index);
    }

    /**
     * Makes one pass: a larger count clears the list, an equal count appends. Example: {3:2, 5:4,
     * 7:4} gives 5 and 7 in map iteration order, and an empty histogram gives an empty array.
     */
    public int[] getMostFrequent() {
        Collection<Integer> indices = new ArrayList<>();
        int max = -1;
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > max) {
                max = entry.getValue();
                indices.clear();
                indices.add(entry.getKey());
            } else if (entry.getValue() == max) {
                indices.add(entry.getKey());
            }
        }
        return PDF417Common.toIntArray(indices);
    }

    /**
     * A key seen for the first time starts at 0, so its count becomes 1.
     */
    public void increment(int index) {
        Integer count = counts.get(index);
        if (count == null) {
            count = 0;
        }
        count++;
        counts.put(index, count);
    }

}
