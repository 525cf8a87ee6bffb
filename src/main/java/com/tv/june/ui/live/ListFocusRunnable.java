package com.tv.june.ui.live;

import android.os.Handler;
import android.os.Looper;

/**
 * First focus step, posted on its own main-looper Handler, so onDestroy does not cancel it. It
 * holds the activity until it runs.
 */
class ListFocusRunnable implements Runnable {
    final LiveActivity activity;
    final boolean replay;

    public ListFocusRunnable(LiveActivity activity, boolean replay) {
        this.activity = activity;
        this.replay = replay;
    }


    // focus the list, then request focus again after a short delay
    @Override
    public void run() {
        activity.getLiveBinding().channelGrid.requestFocus();
        new Handler(Looper.getMainLooper()).postDelayed(new FocusRunnable(this),500);
    }
}
