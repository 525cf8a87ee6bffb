/*
 * A Maybe operator that forwards the upstream's success, error or completion to the downstream
 * observer without changing it. It puts itself between the two streams as the Disposable the
 * downstream sees, so disposal from downstream goes to the upstream subscription.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class PassThroughMaybe<T> extends SourcedOperator<T, T> {

    public PassThroughMaybe(MaybeSource<T> upstream) {
        super(upstream);
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> maybeObserver) {
        this.upstream.subscribe(new ForwardingObserver<>(maybeObserver));
    }

    public static final class ForwardingObserver<T> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;
        public Disposable upstream;

        public ForwardingObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // DisposableHelper.validate refuses a second onSubscribe, so the first upstream
            // subscription is the only one kept and announced.
            if (DisposableHelper.validate(upstream, disposable)) {
                upstream = disposable;
                // The downstream gets this wrapper rather than the raw upstream disposable, so
                // calls to dispose() and isDisposed() come through here.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // Replacing the reference with the DISPOSED sentinel makes isDisposed() report true
            // from then on.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
