package unnamed;

import java.util.Objects;

/**
 * Null-safe checks on objects.
 */
public class ObjectUtils {

    /**
     * True for null and an empty character sequence.
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || (obj instanceof CharSequence && ((CharSequence) obj).length() == 0);
    }

    /**
     * True when both are null or a equals b.
     */
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
