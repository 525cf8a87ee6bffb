/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the framework's start-up call.
 */
package com.kk.taurus.playerbase.config;

import android.content.Context;

/**
 * Initialises the player framework once, from the application.
 */
public final class PlayerInitializer {

    private PlayerInitializer() {
    }

    /**
     * Remembers the application context for the decoders that need one.
     */
    public static void init(Context context) {
        ApplicationContextHolder.attach(context);
    }
}
