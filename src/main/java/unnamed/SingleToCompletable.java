/*
 * Adapts a Maybe source so its downstream sees only completion or an error. The observer forwards
 * itself as the downstream's Disposable and drops the success value, sending onComplete instead.
 * After any terminal event it sets its stored disposable to DISPOSED, so isDisposed reports true
 * from then on.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToCompletable<T> extends SourcedOperator<T, T> {

    public SingleToCompletable(MaybeSource<T> upstream) {
        super(upstream);
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        upstream.subscribe(new SingleToCompletableObserver<T>(observer));
    }

    public static final class SingleToCompletableObserver<T>
            implements MaybeObserver<T>, Disposable {
        public Disposable d;
        public final MaybeObserver<? super T> downstream;

        public SingleToCompletableObserver(MaybeObserver<? super T> download) {
            this.downstream = download;
        }

        @Override
        public void dispose() {
            d.dispose();
            d = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return d.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            d = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first subscription. If d is already set, the new
            // disposable is rejected and the downstream gets no second onSubscribe.
            if (DisposableHelper.validate(this.d, d)) {
                this.d = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The value is discarded, so success and empty completion look the same downstream.
            d = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            d = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }
}
