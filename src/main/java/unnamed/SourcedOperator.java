package unnamed;

/**
 * Base for operators that keep a reference to their upstream source.
 *
 * @param <T> the upstream value type
 * @param <R> the result value type
 */
public abstract class SourcedOperator<T, R> extends BaseObservable<R> implements SourceHolder<T> {

    /** The upstream source. */
    public final UpstreamSource<T> upstream;

    public SourcedOperator(UpstreamSource<T> upstream) {
        this.upstream = upstream;
    }

    /**
     * Final, so a subclass always reports the upstream passed to the constructor.
     */
    @Override
    public final UpstreamSource<T> source() {
        return upstream;
    }
}
