/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the value store that the covers of a receiver group share.
 */
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values shared by the covers of one receiver group (or of several groups built on the same
 * context). Each put tells the listeners that filter on that key.
 */
public class PlayerContext implements GroupValueListenerRegistry {

    private final Map<String, Object> values = new HashMap<>();
    private final List<FilteredValueListener> listeners = new ArrayList<>();

    public void putObject(String key, Object value) {
        synchronized (values) {
            values.put(key, value);
        }
        notifyUpdate(key, value);
    }

    public void putBoolean(String key, boolean value) {
        putObject(key, value);
    }

    public void putInt(String key, int value) {
        putObject(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        synchronized (values) {
            return (T) values.get(key);
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @Override
    public void registerOnGroupValueUpdateListener(FilteredValueListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void unregisterOnGroupValueUpdateListener(FilteredValueListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private void notifyUpdate(String key, Object value) {
        List<FilteredValueListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (FilteredValueListener listener : copy) {
            String[] keys = listener.filterKeys();
            if (keys != null && Arrays.asList(keys).contains(key)) {
                listener.onValueUpdate(key, value);
            }
        }
    }
}
