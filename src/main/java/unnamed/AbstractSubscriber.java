package unnamed;

import org.reactivestreams.Subscription;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A abstract implementation of an FlowableSubscriber that lets you cancel the sequence.
 * By default, it requests an unbounded number of items.
 *
 * @param <T> the value type
 */
public abstract class AbstractSubscriber<T> implements FlowableSubscriber<T>, Disposable {
   /**
    * Holds the upstream subscription; it becomes CANCELLED on dispose, which isDisposed checks.
    */
   public final AtomicReference<Subscription> s = new AtomicReference<>();
   public AbstractSubscriber() {
   }

   public final void cancel() {
      this.dispose();
   }

   public void requestUnbounded() {
      // Call only after onSubscribe has stored a subscription; before that get() returns null.
      this.s.get().request(Long.MAX_VALUE);
   }

   @Override
   public final void dispose() {
      SubscriptionHelper.cancel(this.s);
   }

   @Override
   public final boolean isDisposed() {
      return this.s.get() == SubscriptionHelper.CANCELLED;
   }

   @Override
   public final void onSubscribe(Subscription s) {
      // setOnce refuses a second subscription, so the unbounded request is made only once.
      if (EndConsumerHelper.setOnce(this.s, s, this.getClass())) {
         this.requestUnbounded();
      }

   }

   @Override
   public abstract void onNext(T value);

   @Override
   public abstract void onError(Throwable error);

   @Override
   public abstract void onComplete();
}
