package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Start-up of the app's own utilities: holds the application context that the preference store,
 * toasts, density and device helpers read. JuneTvApplication calls init first in onCreate.
 */
public class CoreInitializer {
    private static Context sContext;

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    /**
     * The application context; throws IllegalStateException before init has run.
     */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("CoreInitializer.init has not run");
        }
        return sContext;
    }
}
