package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.HasUpstreamPublisher;

import org.reactivestreams.Publisher;

/**
 * Base for Flowable operators that keep a reference to their upstream source (RxJava's own base
 * for this is package-private).
 *
 * @param <T> the upstream value type
 * @param <R> the result value type
 */
public abstract class AbstractObservableOperator<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {

    /** The upstream source. */
    public final Flowable<T> source;

    public AbstractObservableOperator(Flowable<T> source) {
        this.source = source;
    }

    @Override
    public final Publisher<T> source() {
        return source;
    }
}
