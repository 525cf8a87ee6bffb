/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * where the covers of a receiver group register for the group's shared values.
 */
package com.kk.taurus.playerbase.receiver;

/**
 * Registers listeners of the shared values of a receiver group.
 */
public interface GroupValueListenerRegistry {

    /**
     * Told about updates of the keys it names in {@link #filterKeys()}.
     */
    interface FilteredValueListener {
        String[] filterKeys();

        void onValueUpdate(String name, Object value);
    }

    void registerOnGroupValueUpdateListener(FilteredValueListener listener);
}
