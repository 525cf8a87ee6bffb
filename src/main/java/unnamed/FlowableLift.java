/*
 * Subscribes a source through a FlowableOperator: the operator turns the downstream subscriber
 * into one that takes upstream values, and that subscriber is then subscribed to the source.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableOperator;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

public final class FlowableLift<R, T> extends AbstractObservableOperator<T, R> {

    public final FlowableOperator<? extends R, ? super T> operator;

    public FlowableLift(Flowable<T> source, FlowableOperator<? extends R, ? super T> operator) {
        super(source);
        this.operator = operator;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        try {
            Subscriber<? super T> st = operator.apply(s);
            if (st == null) {
                throw new NullPointerException("Operator " + operator + " returned a null Subscriber");
            }

            source.subscribe(st);
        } catch (NullPointerException e) {
            // NullPointerExceptions, including the one for a null operator result, are rethrown
            // unchanged.
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown by throwIfFatal; any other error is reported to the global
            // RxJavaPlugins handler and then rethrown wrapped in a NullPointerException that keeps
            // it as its cause.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
