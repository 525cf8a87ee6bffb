/*
 * Contract for pushing a result to a subscriber: success, error or completion signals, registering
 * a Disposable or Cancellable, a disposed query, and tryOnError returning a boolean.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface SingleEmitter<T> {
  void onSuccess(T t);

  void onError(Throwable throwable);

  void onComplete();

  void setDisposable(Disposable disposable);

  void setCancellable(Cancellable cancellable);

  boolean isDisposed();

  boolean tryOnError(Throwable throwable);
}
