/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, built from
 * CoreInitializer.getContext() on the first getInstance call. Every put opens its own editor and
 * uses apply, so the new value is readable at once while the disk write happens later; changes to
 * several keys are not saved as one unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's persistent key-value settings, kept in one SharedPreferences file. Getters without a
 * default answer "" for strings, -1 for numbers and false for flags when the key was never stored.
 */
public class PreferenceStore {
    private static final String NAME = "june_settings";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PreferenceStore instance;

    private final SharedPreferences sp;

    private PreferenceStore(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    instance = new PreferenceStore(CoreInitializer.getContext());
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        // Reading a key that was stored with another type throws ClassCastException in
        // SharedPreferences.
        return sp.getInt(key, defaultValue);
    }

    public float getFloat(String key) {
        // Unlike the other getters there is no overload taking a caller default.
        return sp.getFloat(key, -1f);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
