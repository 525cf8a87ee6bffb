/*
 * Static shortcuts that pass a task, delay and unit straight to a ScheduledExecutorService and
 * return its ScheduledFuture, which callers can use to cancel the task.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SchedulerHelper {
    public static ScheduledFuture scheduleRunnable(ScheduledExecutorService executor, Runnable runnable, long delay, TimeUnit unit) {
        return executor.schedule(runnable, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(ScheduledExecutorService executor, Callable callable, long delay, TimeUnit unit) {
        return executor.schedule(callable, delay, unit);
    }

    /**
     * The first run comes after delay, and later starts are spaced from the start of each run;
     * delay 0 with interval 5 s runs at 0, 5 and 10 s if each run is quick.
     */
    public static ScheduledFuture scheduleFixedRate(ScheduledExecutorService executor, Runnable runnable, long delay, long interval, TimeUnit unit) {
        return executor.scheduleAtFixedRate(runnable, delay, interval, unit);
    }

    /**
     * The interval is measured from the end of one run to the start of the next, so runs that take
     * 2 s with an interval of 5 s start 7 s apart.
     */
    public static ScheduledFuture scheduleFixedDelay(ScheduledExecutorService executor, Runnable runnable, long delay, long interval, TimeUnit unit) {
        return executor.scheduleWithFixedDelay(runnable, delay, interval, unit);
    }
}
