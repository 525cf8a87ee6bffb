/*
 * Stand-in for MVVMHabit's BaseViewModel (me.goldze.mvvmhabit.base), which is not served: an
 * AndroidViewModel that holds its data model, follows the lifecycle of the screen that observes it
 * and asks that screen, through UI events, to start another activity or to finish.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Base view model. BaseActivity and BaseFragment add it as an observer of their lifecycle, so
 * onCreate, onStart, onResume, onPause and onDestroy follow the screen; BaseActivity carries out
 * the requests posted on {@link #getUC()}.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver {
    /**
     * Key of the activity class in a start-activity request.
     */
    public static final String CLASS = "CLASS";
    /**
     * Key of the extras bundle in a start-activity request.
     */
    public static final String BUNDLE = "BUNDLE";

    protected M model;

    private UIChangeLiveData uc;
    private WeakReference<LifecycleProvider> lifecycle;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * Keeps a subscription so that it is disposed of when this view model is cleared.
     */
    protected void addSubscription(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Hands in the lifecycle provider of the screen (held weakly).
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    /**
     * The UI events that the observing screen carries out.
     */
    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /**
     * Asks the screen to start the given activity with the given extras (may be null).
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put(CLASS, clz);
        if (bundle != null) {
            params.put(BUNDLE, bundle);
        }
        getUC().startActivityEvent.setValue(params);
    }

    /**
     * Asks the screen to finish.
     */
    public void finish() {
        getUC().finishEvent.call();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        onCreate();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        onStart();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
        mCompositeDisposable.clear();
    }

    /**
     * Requests from the view model to its screen.
     */
    public static final class UIChangeLiveData {
        /**
         * A map holding the activity class under {@link #CLASS} and, optionally, the extras under
         * {@link #BUNDLE}.
         */
        public final SingleLiveEvent<java.util.Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }
}
