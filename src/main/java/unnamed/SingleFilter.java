/*
 * A Maybe operator that lets the upstream success value through only when the predicate accepts
 * it, and otherwise completes empty. FilterObserver sits between the upstream and the downstream
 * and is also the Disposable the downstream receives, so disposal goes through it. A predicate
 * that throws is turned into onError after fatal errors are rethrown. Error and completion signals
 * pass through unchanged.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleFilter<T> extends SourcedOperator<T, T> {
    public final Predicate<? super T> predicate;

    public SingleFilter(MaybeSource<T> upstream, Predicate<? super T> predicate) {
        super(upstream);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // Each subscriber gets its own FilterObserver that wraps it together with the shared
        // predicate.
        upstream.subscribe(new FilterObserver<>(observer, predicate));
    }

    public static final class FilterObserver<T> implements MaybeObserver<T>, Disposable {
        public final Predicate<? super T> predicate;
        public final MaybeObserver<? super T> downstream;
        public Disposable upstream;

        public FilterObserver(MaybeObserver<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            // Swaps in DISPOSED before disposing, so isDisposed reports true from then on.
            Disposable disposable = upstream;
            upstream = DisposableHelper.DISPOSED;
            disposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // validate accepts only the first subscription, and a second onSubscribe is rejected
            // while one is already held.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                // Passes this rather than the upstream, so a downstream dispose runs through
                // dispose().
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            boolean match;
            try {
                match = predicate.test(t);
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                downstream.onError(throwable);
                return;
            }

            // Example: with a predicate x > 0, the value 5 is emitted and -1 ends as an empty
            // completion.
            if (match) {
                downstream.onSuccess(t);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
