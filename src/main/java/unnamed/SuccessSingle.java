/*
 * Single that, on each subscription, immediately and synchronously emits the value stored at
 * construction.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

public final class SuccessSingle<T> extends Single<T> {

    public final T value;

    public SuccessSingle(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // Downstream gets an already-disposed Disposable because emission happens right here and
        // leaves nothing to cancel.
        observer.onSubscribe(Disposables.disposed());
        observer.onSuccess(value);
    }
}
