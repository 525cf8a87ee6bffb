/*
 * An RxJava Emitter that can also bind a Disposable or Cancellable, report whether it is disposed,
 * give a serialized view, and attempt an error with tryOnError.
 */
package unnamed;

import io.reactivex.Emitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface CancellableEmitter<T> extends Emitter<T> {

    @Override
    void onComplete();

    @Override
    void onError(Throwable t);

    @Override
    void onNext(T t);

    void setDisposable(Disposable d);

    void setCancellable(Cancellable c);

    boolean isDisposed();

    CancellableEmitter<T> serialize();

    boolean tryOnError(Throwable t);
}
