/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the pool of event bundles.
 */
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/**
 * Hands out event bundles from a fixed ring, so frequent events (the timer ticks) allocate nothing.
 * A bundle is cleared when it is handed out again, so a receiver must not keep one past its
 * callback.
 */
public final class BundlePool {

    private static final int POOL_SIZE = 40;
    private static final Bundle[] POOL = new Bundle[POOL_SIZE];
    private static int sNext = 0;

    private BundlePool() {
    }

    public static synchronized Bundle obtain() {
        Bundle bundle = POOL[sNext];
        if (bundle == null) {
            bundle = new Bundle();
            POOL[sNext] = bundle;
        } else {
            bundle.clear();
        }
        sNext = (sNext + 1) % POOL_SIZE;
        return bundle;
    }
}
