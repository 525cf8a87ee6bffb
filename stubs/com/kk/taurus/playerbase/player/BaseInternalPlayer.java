/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the base of the decoders (internal players) that a video view drives.
 */
package com.kk.taurus.playerbase.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.kk.taurus.playerbase.render.IRender;

import java.util.ArrayList;

/**
 * A decoder. It keeps the state, the data source and the track lists, and reports what happens
 * through {@link #submitPlayerEvent} and {@link #submitErrorEvent} to the video view that owns it.
 * <p>
 * States: -2 destroyed, -1 error, 0 idle, 1 data source set, 2 prepared, 3 started, 4 paused,
 * 5 stopped, 6 playback completed.
 */
public abstract class BaseInternalPlayer {

    public static final int STATE_END = -2;
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_PLAYBACK_COMPLETE = 6;

    private static HandlerThread sWorkerThread;

    /**
     * Handler on a shared worker thread, for player calls that may block.
     */
    protected final Handler mThreadHanlder;

    protected DataSource dataSource;

    private int state = STATE_IDLE;
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;

    private final ArrayList<ImTrackInfo> videoTracks = new ArrayList<>();
    private final ArrayList<ImTrackInfo> subtitles = new ArrayList<>();
    private final ArrayList<ImTrackInfo> audioTracks = new ArrayList<>();

    protected BaseInternalPlayer() {
        mThreadHanlder = new Handler(workerThread().getLooper());
    }

    private static synchronized HandlerThread workerThread() {
        if (sWorkerThread == null || !sWorkerThread.isAlive()) {
            sWorkerThread = new HandlerThread("player-worker");
            sWorkerThread.setDaemon(true);
            sWorkerThread.start();
        }
        return sWorkerThread;
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.onPlayerEventListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        this.onErrorEventListener = listener;
    }

    protected final void submitPlayerEvent(int eventCode, Bundle bundle) {
        OnPlayerEventListener listener = onPlayerEventListener;
        if (listener != null) {
            listener.onPlayerEvent(eventCode, bundle);
        }
    }

    protected final void submitErrorEvent(int eventCode, Bundle bundle) {
        OnErrorEventListener listener = onErrorEventListener;
        if (listener != null) {
            listener.onErrorEvent(eventCode, bundle);
        }
    }

    /**
     * Sets the state and reports it as a status-change event.
     */
    protected final void updateStatus(int status) {
        this.state = status;
        Bundle bundle = BundlePool.obtain();
        bundle.putInt("int_data", status);
        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STATUS_CHANGE, bundle);
    }

    public int getState() {
        return state;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * Clears the track lists before a decoder reads its tracks again.
     */
    public void initTrack() {
        videoTracks.clear();
        subtitles.clear();
        audioTracks.clear();
    }

    protected void addVideoTracks(ImTrackInfo trackInfo) {
        videoTracks.add(trackInfo);
    }

    protected void addSubtitles(ImTrackInfo trackInfo) {
        subtitles.add(trackInfo);
    }

    protected void addAudioTracks(ImTrackInfo trackInfo) {
        audioTracks.add(trackInfo);
    }

    public ArrayList<ImTrackInfo> getVideoTracks() {
        return new ArrayList<>(videoTracks);
    }

    public ArrayList<ImTrackInfo> getSubtitles() {
        return new ArrayList<>(subtitles);
    }

    public ArrayList<ImTrackInfo> getAudioTracks() {
        return new ArrayList<>(audioTracks);
    }

    /**
     * Reports the current track lists as a tracks-change event.
     */
    protected void submitTracks() {
        Bundle bundle = BundlePool.obtain();
        bundle.putParcelableArrayList("video_data", getVideoTracks());
        bundle.putParcelableArrayList("subtitle_data", getSubtitles());
        bundle.putParcelableArrayList("audio_data", getAudioTracks());
        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_TRACKS_CHANGE, bundle);
    }

    /**
     * Selects a track by its tag, whatever its type: the tag is looked up in the track lists.
     */
    public void setTrack(String trackTag) {
        for (ImTrackInfo info : audioTracks) {
            if (info.getTrackId() != null && info.getTrackId().equals(trackTag)) {
                setAudioTrack(trackTag);
                return;
            }
        }
        for (ImTrackInfo info : subtitles) {
            if (info.getTrackId() != null && info.getTrackId().equals(trackTag)) {
                setSubtitleTrack(trackTag);
                return;
            }
        }
        for (ImTrackInfo info : videoTracks) {
            if (info.getTrackId() != null && info.getTrackId().equals(trackTag)) {
                setVideoTrack(trackTag);
                return;
            }
        }
    }

    /**
     * Selects an audio track; decoders that have audio tracks override this.
     */
    public void setAudioTrack(String tag) {
    }

    /**
     * Selects a subtitle track; decoders that have subtitle tracks override this.
     */
    public void setSubtitleTrack(String tag) {
    }

    /**
     * Sets the scaling; decoders that scale the picture themselves override this (the render view
     * scales it for the others).
     */
    public void setVideoScale(AspectRatio aspectRatio) {
    }

    public abstract int getAudioSessionId();

    /**
     * Position in ms up to which the media is buffered.
     */
    public abstract int getBufferedPosition();

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract int getVideoHeight();

    public abstract int getVideoWidth();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void reset();

    public abstract void resume();

    public abstract void seekTo(int msec);

    public abstract void setDisplay(SurfaceHolder surfaceHolder);

    public abstract void setMediacodec(boolean enabled);

    public abstract void setSpeed(float speed);

    public abstract void setSurface(Surface surface);

    public abstract void setVideoTrack(String tag);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void start();

    /**
     * Starts playback at msec.
     */
    public abstract void start(int msec);

    public abstract void stop();

    public abstract void destroy();

    /**
     * Hands the video view's render to the decoder, for decoders that draw into a view of their
     * own rather than into the surface given by {@link #setDisplay}.
     */
    public abstract void attachViews(IRender render);
}
