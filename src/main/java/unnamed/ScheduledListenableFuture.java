/*
 * Future type that carries a scheduled delay and also accepts completion listeners, each run on
 * its given executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

public interface ScheduledListenableFuture<V> extends ScheduledFuture<V>, ListenableFuture<V> {
    @Override
    void addListener(Runnable listener, Executor executor);
}
