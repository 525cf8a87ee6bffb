/*
 * Passes a Single's success or error straight to a downstream observer while storing the current
 * upstream Disposable in a reference the creator also holds.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleDelegatingObserver<T> implements SingleObserver<T> {

    /** Shared between outer and inner observer. */
    public final AtomicReference<Disposable> upstream;

    /** The downstream actual observer. */
    public final SingleObserver<? super T> downstream;

    public SingleDelegatingObserver(AtomicReference<Disposable> upstream, SingleObserver<? super T> downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Swaps in the new Disposable without disposing the old one; if the shared reference is
        // already disposed, the new one is disposed at once.
        DisposableHelper.replace(upstream, d);
    }

    @Override
    public void onSuccess(T t) {
        downstream.onSuccess(t);
    }
}
