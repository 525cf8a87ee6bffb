/*
 * Second focus step, posted by ListFocusRunnable 500 ms after it focuses channelGrid. It moves
 * focus to categoryGrid for the normal list or to programGrid for replay.
 */
package com.tv.june.ui.live;

class FocusRunnable implements Runnable {
    private final ListFocusRunnable listRunnable;

    public FocusRunnable(ListFocusRunnable listRunnable) {
        this.listRunnable = listRunnable;
    }

    @Override
    public void run() {
        if(!listRunnable.replay){
            listRunnable.activity.getLiveBinding().categoryGrid.requestFocus();
        }else{
            listRunnable.activity.getLiveBinding().programGrid.requestFocus();
        }
    }
}
