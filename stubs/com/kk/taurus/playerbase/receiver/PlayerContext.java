/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the values that the covers of a receiver group share.
 */
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Values shared by the covers of one receiver group (or of several groups built on the same
 * context). Each put tells the listeners that filter on that key.
 */
public class PlayerContext implements GroupValueListenerRegistry {

    private final List<FilteredValueListener> listeners = new ArrayList<>();

    public void putObject(String key, Object value) {
        for (FilteredValueListener listener : listeners) {
            if (Arrays.asList(listener.filterKeys()).contains(key)) {
                listener.onValueUpdate(key, value);
            }
        }
    }

    @Override
    public void registerOnGroupValueUpdateListener(FilteredValueListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
