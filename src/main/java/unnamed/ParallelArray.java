/*
 * Presents a fixed array of Publishers as a ParallelFlowable, with one rail per array slot.
 * Subscriber i is connected to source i.
 */
package unnamed;

import io.reactivex.parallel.ParallelFlowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class ParallelArray<T> extends ParallelFlowable<T> {

    public final Publisher<T>[] sources;

    public ParallelArray(Publisher<T>[] sources) {
        this.sources = sources;
    }

    @Override
    public int parallelism() {
        return sources.length;
    }

    @Override
    public void subscribe(Subscriber<? super T>[] subscribers) {
        // ParallelFlowable.validate returns false and signals an error to each subscriber when
        // their count differs from parallelism(), so the loop never runs past sources.
        if (!validate(subscribers)) {
            return;
        }

        int n = subscribers.length;

        for (int i = 0; i < n; i++) {
            sources[i].subscribe(subscribers[i]);
        }
    }
}
