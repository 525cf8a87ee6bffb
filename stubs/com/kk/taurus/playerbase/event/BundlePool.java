/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * where event bundles come from.
 */
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/**
 * Hands out a new, empty bundle for each event.
 */
public final class BundlePool {

    private BundlePool() {
    }

    public static Bundle obtain() {
        return new Bundle();
    }
}
