/*
 * Turns an upstream source into a single Boolean: each subscriber gets its own AllObserver, which
 * tests items with the shared predicate. On the first match it disposes upstream and emits true
 * then completes; otherwise completion emits false. The done flag ensures downstream sees at most
 * one result and one terminal signal.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Emits {@code true} as soon as an element matches the predicate, or {@code false}
 * when the source completes without any match.
 */
public final class ObservableAll<T> extends ObservableFromUpstream<T, Boolean> {

    public final Predicate<? super T> predicate;

    public ObservableAll(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        // A fresh observer per subscription keeps done and upstream separate for each subscriber.
        source.subscribe(new AllObserver<>(observer, predicate));
    }

    public static final class AllObserver<T> implements Observer2<T>, Disposable {

        public final Observer<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public AllObserver(Observer<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second or null Disposable, so upstream is assigned once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Passing this rather than d lets a downstream dispose reach upstream through
                // dispose below.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Items that arrive after a match or an error are dropped.
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Any other error disposes upstream and goes through
                // onError, which sets done.
                Exceptions.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            if (b) {
                // done is set before dispose, so late upstream signals are ignored. With predicate
                // x > 1 and items 1, 2, 3: item 1 passes nothing on, item 2 emits true and
                // completes, and item 3 is dropped.
                done = true;
                upstream.dispose();
                downstream.onNext(true);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error after a result has been sent cannot reach downstream, so it goes to the
            // global RxJavaPlugins handler.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // If there was no match, including an empty source, completion emits false. After a
            // match done is true and nothing more is sent.
            if (!done) {
                done = true;
                downstream.onNext(false);
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // upstream stays null until onSubscribe, so dispose and isDisposed need onSubscribe to
            // have run first.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
