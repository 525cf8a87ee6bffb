package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Static pass-throughs that hand each call to the given executor and return the future it
 * produces. Delays and intervals are read in the supplied unit.
 */
public final class SchedulerHelper {
    public static ScheduledFuture scheduleRunnable(ScheduledExecutor executor, Runnable runnable, long delay, TimeUnit unit) {
        return executor.schedule_2(runnable, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(ScheduledExecutor executor, Callable callable, long delay, TimeUnit unit) {
        return executor.schedule_3(callable, delay, unit);
    }

    public static ScheduledFuture scheduleFixedRate(ScheduledExecutor executor, Runnable runnable, long delay, long interval, TimeUnit unit) {
        return executor.scheduleAtFixedRate_2(runnable, delay, interval, unit);
    }

    public static ScheduledFuture scheduleFixedDelay(ScheduledExecutor executor, Runnable runnable, long delay, long interval, TimeUnit unit) {
        return executor.scheduleWithFixedDelay_2(runnable, delay, interval, unit);
    }
}
