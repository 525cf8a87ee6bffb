/*
 * Stand-in for MVVMHabit's BaseApplication (me.goldze.mvvmhabit.base), which is not served: keeps
 * the application in a static field and tracks the activity stack.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.AppManager;

/**
 * Stores the application in {@link #a} when it is created and keeps the app's activity stack
 * (AppManager) up to date from the activity lifecycle callbacks.
 */
public class BaseApplication extends Application {
    /**
     * The running application; null until onCreate (or setApplication) has run.
     */
    public static Application a;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    /**
     * Stores the application and registers the callbacks that push each created activity onto
     * the AppManager stack and remove it when destroyed.
     */
    public static synchronized void setApplication(@NonNull Application application) {
        a = application;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
