package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;

/**
 * Base for Observable operators that keep a reference to their upstream source (RxJava's own
 * base for this is package-private).
 *
 * @param <T> the upstream value type
 * @param <U> the result value type
 */
public abstract class ObservableFromUpstream<T, U> extends Observable<U> implements HasUpstreamObservableSource<T> {

    /** The upstream source. */
    public final ObservableSource<T> source;

    public ObservableFromUpstream(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final ObservableSource<T> source() {
        return source;
    }
}
