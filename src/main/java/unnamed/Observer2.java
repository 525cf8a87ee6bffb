package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Restates the RxJava Observer methods; AllObserver and ObservableOperator use this type.
 */
public interface Observer2<T> extends io.reactivex.Observer<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
