/*
 * Each time the EPG dialog shows, hides the activity's list and calls startEpg on the view model
 * shared through the observer.
 */
package com.tv.june.ui.live;

import android.content.DialogInterface;

class EpgShowListener implements DialogInterface.OnShowListener{
    private final EpgChannelObserver observer;

    public EpgShowListener(EpgChannelObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        observer.activity.hideList();
        observer.epgViewModel.startEpg();
    }
}
