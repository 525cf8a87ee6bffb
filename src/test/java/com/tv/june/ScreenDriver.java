package com.tv.june;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.tv.june.app.AppViewModelFactory;
import com.tv.june.data.source.local.LocalDataSourceImpl;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;
import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.DataRepository;
import unnamed.HttpDataSourceImpl;
import unnamed.PreferenceStore;

/**
 * Test helper: runs screens as a TV user does (../shared/DRIVING.md): the backend stand-in on a
 * free port, activities opened through their intents, keys sent through the window.
 */
public final class ScreenDriver {
    private ScreenDriver() {
    }

    /**
     * A new data layer against a new backend stand-in, with no screen in the app's activity stack
     * and no stored setting left from other tests, whose streams play for a minute; call before
     * the first screen opens.
     */
    public static void startBackend() {
        try {
            Field store = PreferenceStore.class.getDeclaredField("instance");
            store.setAccessible(true);
            store.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppManager screens = AppManager.getAppManager();
        while (screens.currentActivity() != null) {
            screens.removeActivity(screens.currentActivity());
        }
        AppViewModelFactory.destroyInstance();
        DataRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
        LocalDataSourceImpl.destroyInstance();
        BackendServer.start(0);
        AppConfig.getInstance().setApiBaseUrl(BackendServer.current().getBaseUrl());
        // every stream a screen asks for plays for a minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    public static void stopBackend() {
        BackendServer.stop();
    }

    /** As a rule: startBackend before each test, stopBackend after it. */
    public static TestRule backend() {
        return new ExternalResource() {
            @Override
            protected void before() {
                startBackend();
            }

            @Override
            protected void after() {
                stopBackend();
            }
        };
    }

    /** Opens a screen from its intent, out of touch mode and with window focus, as a remote has it. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        T activity = Robolectric.buildActivity(screen, intent).setup().windowFocusChanged(true).get();
        idle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens the screen that the last click on {@code from} started. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started", next != null);
        assertTrue(next.getComponent().getClassName(), screen.getName().equals(next.getComponent().getClassName()));
        return open(screen, next);
    }

    /**
     * Presses and releases a key through the window's view root, so that an arrow that no view
     * consumes moves focus as the system does.
     */
    public static void press(Activity activity, int keyCode) {
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
        idle();
    }

    /** The view that has focus in the screen's window. */
    public static View focused(Activity activity) {
        return activity.getWindow().getDecorView().findFocus();
    }

    /** Lets the requests made on other threads come back to the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void idle() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper();
    }
}
