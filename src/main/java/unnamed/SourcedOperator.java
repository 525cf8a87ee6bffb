package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.internal.fuseable.HasUpstreamMaybeSource;

/**
 * Base for operators that keep a reference to their upstream source.
 *
 * @param <T> the upstream value type
 * @param <R> the result value type
 */
public abstract class SourcedOperator<T, R> extends Maybe<R> implements HasUpstreamMaybeSource<T> {

    /** The upstream source. */
    public final MaybeSource<T> upstream;

    public SourcedOperator(MaybeSource<T> upstream) {
        this.upstream = upstream;
    }

    /**
     * Final, so a subclass always reports the upstream passed to the constructor.
     */
    @Override
    public final MaybeSource<T> source() {
        return upstream;
    }
}
