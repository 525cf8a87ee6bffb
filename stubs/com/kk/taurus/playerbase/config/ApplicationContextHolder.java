/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * holds the application context that the framework was initialised with.
 */
package com.kk.taurus.playerbase.config;

import android.content.Context;

/**
 * Keeps the application context handed to {@link PlayerInitializer#init(Context)} for players that
 * are built without one (decoders are created by class name).
 */
public final class ApplicationContextHolder {

    private static Context sContext;

    private ApplicationContextHolder() {
    }

    static void attach(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    /**
     * The application context, or null before {@link PlayerInitializer#init(Context)} ran.
     */
    public static Context getApplicationContext() {
        return sContext;
    }
}
