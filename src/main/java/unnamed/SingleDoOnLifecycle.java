/*
 * Maybe operator that runs callbacks at each point of its source's lifecycle: subscribe, success,
 * error, complete, after-terminate and dispose. subscribeActual wraps the downstream observer in
 * DoOnLifecycleObserver, which calls the parent's callbacks and then forwards each signal. The
 * observer's upstream field doubles as the terminal flag: once it holds DISPOSED, a later success
 * or completion is dropped and a later error goes to RxJavaPlugins. Each of the six callbacks is
 * called without a null check.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class SingleDoOnLifecycle<T> extends SourcedOperator<T,T> {

    public final Consumer<? super Disposable> onSubscribeAction;

    public final Consumer<? super T> onSuccessAction;

    public final Consumer<? super Throwable> onErrorAction;

    public final Action onCompleteAction;

    public final Action onAfterTerminateAction;

    public final Action onDisposeAction;

    public SingleDoOnLifecycle(MaybeSource<T> s, Consumer<? super Disposable> onSubScribe,
                               Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Action onComplete,
                               Action onAfterTerminate, Action onDispose) {
        super(s);
        this.onSubscribeAction = onSubScribe;
        this.onSuccessAction = onSuccess;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
        this.onDisposeAction = onDispose;
    }

    @Override
    public void subscribeActual(final MaybeObserver<? super T> observer) {
        upstream.subscribe(new DoOnLifecycleObserver<>(observer, this));
    }

    /**
     * Sits between the source and the downstream observer, and is also the Disposable that
     * downstream receives.
     */
    public static final class DoOnLifecycleObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;

        public final SingleDoOnLifecycle<T> parent;

        public Disposable upstream;

        public DoOnLifecycleObserver(MaybeObserver<? super T> actual, SingleDoOnLifecycle<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe by disposing the new Disposable and reporting
            // a protocol error, so the subscribe callback runs at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                try {
                    parent.onSubscribeAction.accept(d);
                } catch (Throwable ex) {
                    // If the subscribe callback throws, the source is disposed and downstream
                    // receives an empty Disposable followed by the error, so it still sees
                    // onSubscribe before onError.
                    Exceptions.throwIfFatal(ex);
                    d.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(ex, downstream);
                    return;
                }

                // upstream is set only after the callback succeeds, and before downstream can
                // reach dispose or isDisposed through this object.
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            Disposable upstream = this.upstream;
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            // A throwing success callback turns the success into an error. The thrown exception
            // goes through handleError, so the error callback sees it and downstream gets onError
            // instead of onSuccess.
            try {
                parent.onSuccessAction.accept(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                handleError(ex);
                return;
            }

            // Marked before forwarding, so a late signal from the source is ignored. A later
            // dispose from downstream still runs the dispose callback but has nothing further to
            // dispose.
            this.upstream = DisposableHelper.DISPOSED;

            downstream.onSuccess(value);

            runAfterTerminate();
        }

        @Override
        public void onError(Throwable e) {
            // An error arriving after termination cannot go downstream, so it is sent to
            // RxJavaPlugins.onError instead of being lost.
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }
            handleError(e);
        }

        public void handleError(Throwable t) {
            // If the error callback itself throws, downstream receives a CompositeException. For
            // example, an IOException plus a NullPointerException from the callback arrive
            // together.
            try {
                parent.onErrorAction.accept(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                t = new CompositeException(t, ex);
            }
            this.upstream = DisposableHelper.DISPOSED;

            downstream.onError(t);

            runAfterTerminate();
        }

        @Override
        public void onComplete() {
            Disposable upstream = this.upstream;
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                handleError(ex);
                return;
            }
            this.upstream = DisposableHelper.DISPOSED;

            downstream.onComplete();

            runAfterTerminate();
        }

        public void runAfterTerminate() {
            // This runs after downstream has been signalled, so a failure here can only be
            // reported to RxJavaPlugins.
            try {
                parent.onAfterTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            // The dispose callback runs first, and its failure is reported to RxJavaPlugins
            // without preventing the upstream disposal below.
            try {
                parent.onDisposeAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            // Returns true once the observer has terminated or been disposed, because DISPOSED
            // answers true.
            return upstream.isDisposed();
        }
    }
}
