/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the handler of the requests that covers send to their video view.
 */
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.widget.BaseVideoView;

/**
 * Carries out the covers' seek requests on the video view. Screens subclass it to handle their own
 * receiver events too, calling this first.
 */
public class PlayerEventHandler {

    public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
        if (eventCode == BaseCover.REQUEST_SEEK && bundle != null) {
            assist.seekTo(bundle.getInt("int_data"));
        }
    }
}
