package unnamed;

/**
 * Receiver of the lines written by LoggingInterceptor, in place of the default log output.
 */
public interface Logger3 {
    void log(int level, String tag, String msg);
}
