package unnamed;

/**
 * ObservableAll calls onSubscribe first, then at most one onNext and one terminal event.
 */
public interface Observer2<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
