/*
 * Delays building the real Single until each subscription. subscribeActual calls the supplier and
 * subscribes the downstream to the source it returns. If the supplier throws or returns null, the
 * downstream gets the error instead.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class SingleDefer<T> extends Single<T> {

    public final Callable<? extends SingleSource<? extends T>> supplier;

    public SingleDefer(Callable<? extends SingleSource<? extends T>> singleSupplier) {
        this.supplier = singleSupplier;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> downstream) {
        SingleSource<? extends T> next;

        try {
            // A null result becomes a NullPointerException, which the catch below handles.
            next = ObjectHelper.requireNonNull(supplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable e) {
            // Fatal errors are rethrown. Any other error goes to onSubscribe with an empty
            // disposable and then to onError.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, downstream);
            return;
        }

        next.subscribe(downstream);
    }
}
