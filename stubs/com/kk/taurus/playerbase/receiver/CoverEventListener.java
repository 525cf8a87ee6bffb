/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the timer callback of covers.
 */
package com.kk.taurus.playerbase.receiver;

/**
 * A cover that implements this is told the playback progress once a second while playing.
 */
public interface CoverEventListener {

    /**
     * @param position         current position in ms
     * @param duration         duration in ms
     * @param bufferPercentage buffered part of the media, 0 to 100
     */
    void onTimerUpdate(int position, int duration, int bufferPercentage);
}
