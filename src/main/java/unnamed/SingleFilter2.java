/*
 * Subscribes to the wrapped Single through an inner observer and turns its one success value into
 * a Boolean by testing it against a fixed value. Subscription and error signals pass straight to
 * the downstream observer.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiPredicate;

/**
 * Single op that emits whether the upstream success value and the given value satisfy the predicate.
 *
 * @param <T> the value type
 */
public final class SingleFilter2<T> extends Single<Boolean> {
    
    public final SingleSource<T> source;
    
    /**
     * Passed as the second predicate argument on every test; it is stored but never emitted.
     */
    public final Object value;
    
    public final BiPredicate<Object, Object> predicate;
    
    public SingleFilter2(SingleSource<T> source, Object value, BiPredicate<Object, Object> predicate) {
        this.source = source;
        this.value = value;
        this.predicate = predicate;
    }
    
    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        // Each subscriber gets its own FilterObserver, so no downstream state is shared between
        // subscriptions.
        source.subscribe(new FilterObserver(observer));
    }
    
    public final class FilterObserver implements SingleObserver<T> {
        
        public final SingleObserver<? super Boolean> downstream;
        
        public FilterObserver(SingleObserver<? super Boolean> actual) {
            this.downstream = actual;
        }
        
        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }
        
        @Override
        public void onSuccess(T value) {
            final boolean b;
            try {
                // The upstream value goes first and the stored value second; with an equality
                // predicate and stored value 5, upstream 5 emits true and upstream 3 emits false.
                b = predicate.test(value, SingleFilter2.this.value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A throwing predicate is reported downstream through onError, and nothing is
                // emitted on the success path.
                onError(e);
                return;
            }
            
            downstream.onSuccess(b);
        }
        
        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
