/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the listener of player errors and their codes.
 */
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/**
 * Receives the error events of a video view. The bundle, when there is one, may hold a message
 * under "string_data".
 */
public interface OnErrorEventListener {

    /** An error the player does not describe further. */
    int ERROR_EVENT_UNKNOWN = -88011;
    /** The source could not be read or decoded. */
    int ERROR_EVENT_IO = -88012;
    /** The chosen decoder cannot run here. */
    int ERROR_EVENT_UNSUPPORTED = -88016;

    void onErrorEvent(int eventCode, Bundle bundle);
}
