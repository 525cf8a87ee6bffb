/*
 * Exposes Guava's internal fast-path failure lookup as a static helper; the private constructor
 * prevents instances.
 */
package unnamed;

import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;

public final class FailureUtils {
    public static Throwable tryInternalFastPathGetFailure(InternalFutureFailureAccess future) {
        return future.tryInternalFastPathGetFailure();
    }

    private FailureUtils() {
    }

}
