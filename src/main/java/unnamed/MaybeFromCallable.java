/*
 * Wraps a Callable as an RxJava Maybe that runs it once per subscription, synchronously on the
 * subscribing thread. A null result completes the observer empty, a non-null result goes to
 * onSuccess, and a thrown exception goes to onError.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class MaybeFromCallable<T> extends Maybe<T> implements Callable<T> {
    
    public final Callable<? extends T> callable;
    
    public MaybeFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }
    
    /**
     * Implementing Callable lets the value be fetched directly, bypassing the subscribe path and
     * its disposal checks.
     */
    @Override
    public T call() throws Exception {
        return callable.call();
    }
    
    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // The disposable is handed out before the call so the observer can cancel; every later
        // signal is skipped once it is disposed.
        Disposable d = io.reactivex.disposables.Disposables.empty();
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        T v;
        try {
            v = callable.call();
        } catch (Throwable ex) {
            // Fatal errors are rethrown; an error arriving after disposal goes to the global
            // RxJavaPlugins handler instead of the observer.
            Exceptions.throwIfFatal(ex);
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                RxJavaPlugins.onError(ex);
            }
            return;
        }
        if (!d.isDisposed()) {
            if (v == null) {
                observer.onComplete();
            } else {
                observer.onSuccess(v);
            }
        }
    }
}
