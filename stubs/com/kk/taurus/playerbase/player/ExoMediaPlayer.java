/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the decoder that hands playback on to the served media3 ExoPlayer.
 */
package com.kk.taurus.playerbase.player;

import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import com.kk.taurus.playerbase.config.ApplicationContextHolder;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.render.IRender;

import java.util.List;

/**
 * Decoder on media3's {@link ExoPlayer}. Its methods run on the thread that set the data source
 * (the main thread), as ExoPlayer requires. Track ids are the indexes of the track groups.
 */
public class ExoMediaPlayer extends BaseInternalPlayer {

    private ExoPlayer player;
    private SurfaceHolder surfaceHolder;
    private boolean preparedReported;
    private boolean buffering;
    private boolean seeking;
    private float speed = 1f;
    private float volume = 1f;

    private ExoPlayer obtainPlayer() {
        if (player == null) {
            player = new ExoPlayer.Builder(ApplicationContextHolder.getApplicationContext()).build();
            player.addListener(listener);
            player.setVolume(volume);
            if (surfaceHolder != null) {
                player.setVideoSurfaceHolder(surfaceHolder);
            }
        }
        return player;
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        super.setDataSource(dataSource);
        preparedReported = false;
        buffering = false;
        seeking = false;
        try {
            ExoPlayer exoPlayer = obtainPlayer();
            exoPlayer.stop();
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.setMediaItem(MediaItem.fromUri(dataSource.getData()));
            exoPlayer.setPlaybackSpeed(speed);
            updateStatus(STATE_INITIALIZED);
            Bundle bundle = BundlePool.obtain();
            bundle.putSerializable("serializable_data", dataSource);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET, bundle);
            exoPlayer.prepare();
        } catch (RuntimeException e) {
            updateStatus(STATE_ERROR);
            Bundle bundle = BundlePool.obtain();
            bundle.putString("string_data", String.valueOf(e.getMessage()));
            submitErrorEvent(OnErrorEventListener.ERROR_EVENT_IO, bundle);
        }
    }

    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    if (preparedReported && !buffering) {
                        buffering = true;
                        Bundle bundle = BundlePool.obtain();
                        bundle.putLong("long_data", player.getBufferedPercentage());
                        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START, bundle);
                    }
                    break;
                case Player.STATE_READY:
                    if (!preparedReported) {
                        preparedReported = true;
                        updateStatus(STATE_PREPARED);
                        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED, null);
                        if (player.getPlayWhenReady()) {
                            reportStarted();
                        }
                    }
                    if (buffering) {
                        buffering = false;
                        Bundle bundle = BundlePool.obtain();
                        bundle.putLong("long_data", player.getBufferedPercentage());
                        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END, bundle);
                    }
                    if (seeking) {
                        seeking = false;
                        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE, null);
                    }
                    break;
                case Player.STATE_ENDED:
                    updateStatus(STATE_PLAYBACK_COMPLETE);
                    submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            updateStatus(STATE_ERROR);
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_arg1", error.errorCode);
            bundle.putString("string_data", error.getMessage());
            int code = error.errorCode >= PlaybackException.ERROR_CODE_IO_UNSPECIFIED
                    && error.errorCode < PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED
                    ? OnErrorEventListener.ERROR_EVENT_IO : OnErrorEventListener.ERROR_EVENT_UNKNOWN;
            submitErrorEvent(code, bundle);
        }

        @Override
        public void onRenderedFirstFrame() {
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, null);
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_arg1", videoSize.width);
            bundle.putInt("int_arg2", videoSize.height);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_SIZE_CHANGE, bundle);
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            readTracks(tracks);
        }
    };

    private void reportStarted() {
        updateStatus(STATE_STARTED);
        Bundle bundle = BundlePool.obtain();
        bundle.putInt("int_arg1", getVideoWidth());
        bundle.putInt("int_arg2", getVideoHeight());
        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, bundle);
    }

    private void readTracks(Tracks tracks) {
        initTrack();
        long mediaId = dataSource != null ? dataSource.getId() : 0;
        List<Tracks.Group> groups = tracks.getGroups();
        for (int i = 0; i < groups.size(); i++) {
            Tracks.Group group = groups.get(i);
            Format format = group.getTrackFormat(0);
            String name = format.label != null ? format.label : format.language;
            switch (group.getType()) {
                case C.TRACK_TYPE_VIDEO:
                    addVideoTracks(new ImTrackInfo(name, format.language, ImTrackInfo.TYPE_VIDEO,
                            String.valueOf(i), mediaId));
                    break;
                case C.TRACK_TYPE_AUDIO:
                    addAudioTracks(new ImTrackInfo(name, format.language, ImTrackInfo.TYPE_AUDIO,
                            String.valueOf(i), mediaId));
                    break;
                case C.TRACK_TYPE_TEXT:
                    addSubtitles(new ImTrackInfo(name, format.language, ImTrackInfo.TYPE_TIMED_TEXT,
                            String.valueOf(i), mediaId));
                    break;
                default:
                    break;
            }
        }
        submitTracks();
    }

    private void selectTrackGroup(String tag) {
        if (player == null) {
            return;
        }
        try {
            int index = Integer.parseInt(tag);
            List<Tracks.Group> groups = player.getCurrentTracks().getGroups();
            if (index < 0 || index >= groups.size()) {
                return;
            }
            TrackSelectionOverride override =
                    new TrackSelectionOverride(groups.get(index).getMediaTrackGroup(), 0);
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setOverrideForType(override).build());
        } catch (NumberFormatException e) {
            // Not a track id of this decoder.
        }
    }

    @Override
    public int getAudioSessionId() {
        return player != null ? player.getAudioSessionId() : 0;
    }

    @Override
    public int getBufferedPosition() {
        return player != null ? (int) player.getBufferedPosition() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return player != null ? (int) player.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        if (player == null) {
            return 0;
        }
        long duration = player.getDuration();
        return duration == C.TIME_UNSET ? 0 : (int) duration;
    }

    @Override
    public int getVideoHeight() {
        return player != null ? player.getVideoSize().height : 0;
    }

    @Override
    public int getVideoWidth() {
        return player != null ? player.getVideoSize().width : 0;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void pause() {
        if (player != null && getState() == STATE_STARTED) {
            player.pause();
            updateStatus(STATE_PAUSED);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE, null);
        } else if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void reset() {
        if (player != null) {
            player.stop();
            player.clearMediaItems();
            preparedReported = false;
            updateStatus(STATE_IDLE);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESET, null);
        }
    }

    @Override
    public void resume() {
        if (player != null && getState() == STATE_PAUSED) {
            player.play();
            updateStatus(STATE_STARTED);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME, null);
        }
    }

    @Override
    public void seekTo(int msec) {
        if (player != null && getState() != STATE_IDLE && getState() != STATE_END) {
            seeking = true;
            player.seekTo(msec);
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_data", msec);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO, bundle);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        if (player != null) {
            player.setVideoSurfaceHolder(surfaceHolder);
        }
    }

    @Override
    public void setMediacodec(boolean enabled) {
        // ExoPlayer always decodes with MediaCodec.
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void setAudioTrack(String tag) {
        selectTrackGroup(tag);
    }

    @Override
    public void setSubtitleTrack(String tag) {
        selectTrackGroup(tag);
    }

    @Override
    public void setVideoTrack(String tag) {
        selectTrackGroup(tag);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        volume = (leftVolume + rightVolume) / 2;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    @Override
    public void start() {
        if (player == null) {
            return;
        }
        int state = getState();
        if (state == STATE_STOPPED) {
            updateStatus(STATE_INITIALIZED);
            preparedReported = false;
            player.prepare();
            state = STATE_INITIALIZED;
        }
        if (state == STATE_PLAYBACK_COMPLETE) {
            player.seekTo(0);
        }
        player.setPlayWhenReady(true);
        if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE) {
            reportStarted();
        }
    }

    @Override
    public void start(int msec) {
        if (player != null && msec > 0) {
            player.seekTo(msec);
        }
        start();
    }

    @Override
    public void stop() {
        if (player != null && getState() != STATE_IDLE && getState() != STATE_END) {
            player.stop();
            player.setPlayWhenReady(false);
            updateStatus(STATE_STOPPED);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null);
        }
    }

    @Override
    public void destroy() {
        if (player != null) {
            player.removeListener(listener);
            player.release();
            player = null;
        }
        updateStatus(STATE_END);
        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY, null);
    }

    @Override
    public void attachViews(IRender render) {
        // Drawn through the surface handed over by setDisplay.
    }
}
