/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the listener of player events and their codes.
 */
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/**
 * Receives the player events of a video view. Bundle keys: "int_data", "long_data",
 * "serializable_data", "int_arg1".."int_arg3" as each event says.
 */
public interface OnPlayerEventListener {

    /** A data source was set; "serializable_data" holds it. */
    int PLAYER_EVENT_ON_DATA_SOURCE_SET = -99001;
    /** Playback started; "int_arg1"/"int_arg2" may hold the video width and height. */
    int PLAYER_EVENT_ON_START = -99004;
    int PLAYER_EVENT_ON_PAUSE = -99005;
    int PLAYER_EVENT_ON_RESUME = -99006;
    int PLAYER_EVENT_ON_STOP = -99007;
    int PLAYER_EVENT_ON_RESET = -99008;
    int PLAYER_EVENT_ON_DESTROY = -99009;
    /** Buffering started; "long_data" holds the buffered percentage. */
    int PLAYER_EVENT_ON_BUFFERING_START = -99010;
    int PLAYER_EVENT_ON_BUFFERING_END = -99011;
    /** A seek was asked for; "int_data" holds the target in ms. */
    int PLAYER_EVENT_ON_SEEK_TO = -99013;
    int PLAYER_EVENT_ON_SEEK_COMPLETE = -99014;
    int PLAYER_EVENT_ON_VIDEO_RENDER_START = -99015;
    int PLAYER_EVENT_ON_PLAY_COMPLETE = -99016;
    /** The video size changed; "int_arg1"/"int_arg2" hold width and height. */
    int PLAYER_EVENT_ON_VIDEO_SIZE_CHANGE = -99017;
    int PLAYER_EVENT_ON_PREPARED = -99018;
    /** Once a second while playing: "int_arg1" position, "int_arg2" duration, "int_arg3" buffer %. */
    int PLAYER_EVENT_ON_TIMER_UPDATE = -99019;
    /** The player state changed; "int_data" holds the new state. */
    int PLAYER_EVENT_ON_STATUS_CHANGE = -99031;
    /** The track lists changed; "video_data", "subtitle_data", "audio_data" hold them. */
    int PLAYER_EVENT_ON_TRACKS_CHANGE = -99032;

    void onPlayerEvent(int eventCode, Bundle bundle);
}
