/*
 * Logging contract with debug and warning levels, each with an optional cause; error always takes
 * a Throwable.
 */
package unnamed;

public interface DebugLogger {
    void debug(String message);

    void debug(String message, Throwable cause);

    void warning(String message);

    void warning(String message, Throwable cause);

    void error(String message, Throwable cause);
}
