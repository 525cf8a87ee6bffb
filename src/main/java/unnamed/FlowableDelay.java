/*
 * Shifts every signal from a source Flowable later in time on a scheduler worker. subscribeActual
 * creates one worker per subscription and hands it, with the downstream, to DelaySubscriber.
 * DelaySubscriber turns each onNext, onError and onComplete into a task scheduled on that worker.
 * Requests and cancellation pass straight to upstream, and the worker is disposed after a terminal
 * task runs or on cancel.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.subscribers.SerializedSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.TimeUnit;

public final class FlowableDelay<T> extends AbstractObservableOperator<T, T> {

    public final long timeout;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public final boolean delayError;

    public FlowableDelay(Flowable<T> source, long timeout, TimeUnit unit,
                                Scheduler scheduler, boolean delayError) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        // When delayError is false, errors are scheduled with zero delay and can reach the
        // downstream ahead of items still waiting; in that case the downstream is wrapped in a
        // SerializedSubscriber, otherwise it is used as is.
        Subscriber<? super T> s = delayError ? t : new SerializedSubscriber<T>(t);

        // One worker per subscriber, shared by all tasks of that subscription and disposed by it.
        Scheduler.Worker w = scheduler.createWorker();

        source.subscribe(new DelaySubscriber<T>(s, timeout, unit, w, delayError));
    }

    public static final class DelaySubscriber<T> implements FlowableSubscriber<T>, Subscription {

        public final Subscriber<? super T> downstream;

        public final long delay;

        public final TimeUnit unit;

        public final Scheduler.Worker worker;

        public final boolean delayError;

        public Subscription upstream;

        public DelaySubscriber(Subscriber<? super T> actual,
                              long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second subscription, so upstream is set once and the downstream
            // receives this object as its Subscription only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(final T t) {
            // Each item gets its own task with the same delay, so spacing is kept; e.g. items at
            // t=0 and t=30 with delay 100 arrive at about t=100 and t=130.
            worker.schedule(new OnNextTask(t), delay, unit);
        }

        @Override
        public void onError(final Throwable t) {
            // With delayError false the delay is 0, e.g. an error at t=50 with delay 100 is
            // scheduled at t=50, ahead of an item sent at t=0 that is due at t=100.
            worker.schedule(new OnErrorTask(t), delayError ? delay : 0, unit);
        }

        @Override
        public void onComplete() {
            worker.schedule(new OnCompleteTask(), delay, unit);
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            // Cancelling upstream first stops new signals; disposing the worker then drops tasks
            // still pending, so delayed signals already accepted are not delivered.
            upstream.cancel();
            worker.dispose();
        }

        public final class OnNextTask implements Runnable {

            public final T value;

            public OnNextTask(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                downstream.onNext(value);
            }
        }

        public final class OnErrorTask implements Runnable {

            public final Throwable error;

            public OnErrorTask(Throwable error) {
                this.error = error;
            }

            @Override
            public void run() {
                try {
                    downstream.onError(error);
                } finally {
                    // Disposing in finally releases the worker even if the downstream throws.
                    worker.dispose();
                }
            }
        }

        public final class OnCompleteTask implements Runnable {

            public OnCompleteTask() {
            }

            @Override
            public void run() {
                try {
                    downstream.onComplete();
                } finally {
                    worker.dispose();
                }
            }
        }
    }
}
