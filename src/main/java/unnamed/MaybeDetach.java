/*
 * Wraps a MaybeSource so that each subscriber gets a DetachMaybeObserver. That observer forwards
 * onSubscribe and the single terminal signal, then clears its downstream reference. The reference
 * is cleared on dispose as well as on success, error or completion, so the wrapper stops holding
 * the observer once the sequence ends or is cancelled.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Relays the upstream signals and drops the reference to the downstream observer
 * once disposed or terminated.
 */
public final class MaybeDetach<T> extends SourcedOperator<T, T> {


    public MaybeDetach(MaybeSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // Each subscription gets its own wrapper, so subscribers share no state.
        upstream.subscribe(new DetachMaybeObserver<T>(observer));
    }

    public static final class DetachMaybeObserver<T> implements MaybeObserver<T>, Disposable {

        public MaybeObserver<? super T> downstream;

        public Disposable upstream;

        public DetachMaybeObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Downstream is cleared before upstream is disposed, so a terminal signal arriving
            // during disposal finds null and is dropped. Upstream is then replaced with DISPOSED.
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate lets through only the first Disposable and disposes any later one.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T v) {
            // Marks upstream DISPOSED first so isDisposed reports true. Copying to a local and
            // nulling the field before the call delivers at most one terminal signal.
            upstream = DisposableHelper.DISPOSED;
            MaybeObserver<? super T> o = downstream;
            if (o != null) {
                downstream = null;
                o.onSuccess(v);
            }
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            MaybeObserver<? super T> o = downstream;
            if (o != null) {
                downstream = null;
                o.onError(e);
            }
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            MaybeObserver<? super T> o = downstream;
            if (o != null) {
                downstream = null;
                o.onComplete();
            }
        }

    }
}
