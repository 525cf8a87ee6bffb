/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the decoder on the system player, android.media.MediaPlayer.
 */
package com.kk.taurus.playerbase.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kk.taurus.playerbase.config.ApplicationContextHolder;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.render.IRender;

/**
 * Decoder on {@link MediaPlayer}. It prepares asynchronously; a start asked for before the player
 * is prepared is carried out once it is.
 */
public class SysMediaPlayer extends BaseInternalPlayer {

    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private boolean startRequested;
    private int pendingStartPosition = -1;
    private int bufferPercentage;
    private float speed = 1f;
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    private boolean isInPlaybackState() {
        int state = getState();
        return state == STATE_PREPARED || state == STATE_STARTED || state == STATE_PAUSED
                || state == STATE_PLAYBACK_COMPLETE;
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        super.setDataSource(dataSource);
        startRequested = false;
        pendingStartPosition = -1;
        bufferPercentage = 0;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.reset();
            }
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingUpdateListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
            mediaPlayer.setVolume(leftVolume, rightVolume);
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            // Only the data string is read here, and no request headers are passed on. The
            // PlayerBase SysMediaPlayer also plays a DataSource given by its Uri, assets path or
            // raw resource id, and sends the DataSource's extra headers. This stub ignores all of
            // these, so a DataSource without data fails here in the catch block below.
            String data = dataSource.getData();
            Context context = ApplicationContextHolder.getApplicationContext();
            Uri uri = Uri.parse(data);
            String scheme = uri.getScheme();
            if (context != null && ("content".equals(scheme) || "android.resource".equals(scheme))) {
                // Content the platform resolves through a resolver.
                mediaPlayer.setDataSource(context, uri);
            } else {
                // Network URLs and file paths.
                mediaPlayer.setDataSource(data);
            }
            updateStatus(STATE_INITIALIZED);
            Bundle bundle = BundlePool.obtain();
            bundle.putSerializable("serializable_data", dataSource);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET, bundle);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            updateStatus(STATE_ERROR);
            Bundle bundle = BundlePool.obtain();
            bundle.putString("string_data", String.valueOf(e.getMessage()));
            submitErrorEvent(OnErrorEventListener.ERROR_EVENT_IO, bundle);
        }
    }

    private final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            updateStatus(STATE_PREPARED);
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_arg1", mp.getVideoWidth());
            bundle.putInt("int_arg2", mp.getVideoHeight());
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED, bundle);
            readTracks();
            if (startRequested) {
                int position = pendingStartPosition;
                pendingStartPosition = -1;
                if (position > 0) {
                    mp.seekTo(position);
                }
                start();
            }
        }
    };

    private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            updateStatus(STATE_PLAYBACK_COMPLETE);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null);
        }
    };

    private final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            updateStatus(STATE_ERROR);
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_arg1", what);
            bundle.putInt("int_arg2", extra);
            int code = what == MediaPlayer.MEDIA_ERROR_IO || extra == MediaPlayer.MEDIA_ERROR_IO
                    ? OnErrorEventListener.ERROR_EVENT_IO : OnErrorEventListener.ERROR_EVENT_UNKNOWN;
            submitErrorEvent(code, bundle);
            return true;
        }
    };

    private final MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            switch (what) {
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, null);
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_START: {
                    Bundle bundle = BundlePool.obtain();
                    bundle.putLong("long_data", bufferPercentage);
                    submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START, bundle);
                    break;
                }
                case MediaPlayer.MEDIA_INFO_BUFFERING_END: {
                    Bundle bundle = BundlePool.obtain();
                    bundle.putLong("long_data", bufferPercentage);
                    submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END, bundle);
                    break;
                }
                default:
                    break;
            }
            return true;
        }
    };

    private final MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE, null);
        }
    };

    private final MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            bufferPercentage = percent;
        }
    };

    private final MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_arg1", width);
            bundle.putInt("int_arg2", height);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_SIZE_CHANGE, bundle);
        }
    };

    /**
     * Reads the audio and timed-text tracks; the track id is the index that selectTrack takes.
     */
    private void readTracks() {
        initTrack();
        try {
            MediaPlayer.TrackInfo[] infos = mediaPlayer.getTrackInfo();
            long mediaId = dataSource != null ? dataSource.getId() : 0;
            for (int i = 0; infos != null && i < infos.length; i++) {
                MediaPlayer.TrackInfo info = infos[i];
                String language = info.getLanguage();
                ImTrackInfo track = new ImTrackInfo(language, language, info.getTrackType(),
                        String.valueOf(i), mediaId);
                switch (info.getTrackType()) {
                    case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                        addVideoTracks(track);
                        break;
                    case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                        addAudioTracks(track);
                        break;
                    case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT:
                    case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE:
                        addSubtitles(track);
                        break;
                    default:
                        break;
                }
            }
        } catch (RuntimeException e) {
            // The player gives no track list; the lists stay empty.
        }
        submitTracks();
    }

    @Override
    public int getAudioSessionId() {
        return mediaPlayer != null ? mediaPlayer.getAudioSessionId() : 0;
    }

    @Override
    public int getBufferedPosition() {
        return (int) ((long) getDuration() * bufferPercentage / 100);
    }

    @Override
    public int getCurrentPosition() {
        if (mediaPlayer != null && isInPlaybackState()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getDuration() {
        if (mediaPlayer != null && isInPlaybackState()) {
            int duration = mediaPlayer.getDuration();
            return Math.max(duration, 0);
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && getState() != STATE_ERROR && mediaPlayer.isPlaying();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && getState() == STATE_STARTED) {
            mediaPlayer.pause();
            updateStatus(STATE_PAUSED);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE, null);
        }
        startRequested = false;
    }

    @Override
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            updateStatus(STATE_IDLE);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESET, null);
        }
        startRequested = false;
    }

    @Override
    public void resume() {
        if (mediaPlayer != null && getState() == STATE_PAUSED) {
            mediaPlayer.start();
            updateStatus(STATE_STARTED);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME, null);
        }
    }

    @Override
    public void seekTo(int msec) {
        if (mediaPlayer != null && isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_data", msec);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO, bundle);
        } else if (startRequested) {
            pendingStartPosition = msec;
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void setMediacodec(boolean enabled) {
        // The system player always decodes with the platform's codecs.
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        if (mediaPlayer != null && isInPlaybackState()) {
            try {
                // Only the speed is set; the player keeps its other parameters.
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
                if (getState() != STATE_STARTED && speed > 0) {
                    // Setting a speed starts playback; keep a paused player paused.
                    mediaPlayer.pause();
                }
            } catch (RuntimeException e) {
                Bundle bundle = BundlePool.obtain();
                bundle.putString("string_data", String.valueOf(e.getMessage()));
                submitErrorEvent(OnErrorEventListener.ERROR_EVENT_UNKNOWN, bundle);
            }
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setAudioTrack(String tag) {
        selectTrack(tag);
    }

    @Override
    public void setSubtitleTrack(String tag) {
        selectTrack(tag);
    }

    @Override
    public void setVideoTrack(String tag) {
        selectTrack(tag);
    }

    private void selectTrack(String tag) {
        if (mediaPlayer == null || !isInPlaybackState()) {
            return;
        }
        try {
            mediaPlayer.selectTrack(Integer.parseInt(tag));
            readTracks();
        } catch (RuntimeException e) {
            Bundle bundle = BundlePool.obtain();
            bundle.putString("string_data", String.valueOf(e.getMessage()));
            submitErrorEvent(OnErrorEventListener.ERROR_EVENT_UNKNOWN, bundle);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer == null) {
            return;
        }
        int state = getState();
        if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE) {
            mediaPlayer.start();
            if (speed != 1f) {
                setSpeed(speed);
            }
            updateStatus(STATE_STARTED);
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("int_arg1", mediaPlayer.getVideoWidth());
            bundle.putInt("int_arg2", mediaPlayer.getVideoHeight());
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, bundle);
        } else if (state == STATE_INITIALIZED) {
            startRequested = true;
        } else if (state == STATE_STOPPED) {
            // A stopped MediaPlayer has to be prepared again before it can start.
            startRequested = true;
            updateStatus(STATE_INITIALIZED);
            mediaPlayer.prepareAsync();
        }
    }

    @Override
    public void start(int msec) {
        if (getState() == STATE_INITIALIZED) {
            startRequested = true;
            pendingStartPosition = msec;
            return;
        }
        if (msec > 0) {
            seekTo(msec);
        }
        start();
    }

    @Override
    public void stop() {
        startRequested = false;
        if (mediaPlayer != null && (isInPlaybackState() || getState() == STATE_INITIALIZED)) {
            mediaPlayer.stop();
            updateStatus(STATE_STOPPED);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null);
        }
    }

    @Override
    public void destroy() {
        startRequested = false;
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.setOnInfoListener(null);
            mediaPlayer.setOnSeekCompleteListener(null);
            mediaPlayer.setOnBufferingUpdateListener(null);
            mediaPlayer.setOnVideoSizeChangedListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        updateStatus(STATE_END);
        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY, null);
    }

    @Override
    public void attachViews(IRender render) {
        // Drawn through the surface handed over by setDisplay.
    }
}
