package unnamed;

public final class FailureUtils {
    /**
     * Static wrapper that forwards to the future's own fast-path failure lookup.
     */
    public static Throwable tryInternalFastPathGetFailure(FastPathFuture future) {
        return future.tryInternalFastPathGetFailure();
    }

    private FailureUtils() {
    }

}
