/*
 * Wraps a LibVLC MediaPlayer so it meets the player base's internal player contract. It turns
 * calls into LibVLC operations, and LibVLC events into player states and events. setDataSource
 * must run first: it replaces any earlier player, binds the render kept by attachViews, installs
 * the event listener and sets a Media tuned for live or on-demand sources. The listener is the
 * only writer of position, duration, seekability and pausability, and it sets the prepared,
 * started, paused, complete and error states that resume, start(int) and the completion checks
 * read. Seek, pause and track commands are posted to mThreadHanlder, while stop and destroy run
 * LibVLC teardown on a one-off executor thread and wait for it for up to 3 seconds.
 */
package com.kk.taurus.playerbase.vlc;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.player.BaseInternalPlayer;
import com.kk.taurus.playerbase.player.ImTrackInfo;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.kk.taurus.playerbase.render.IRender;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.util.VLCVideoLayout;

import com.kk.taurus.playerbase.config.ApplicationContextHolder;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import unnamed.Logger2;
import unnamed.LibVlcProvider;

public class VlcMediaPlayer extends BaseInternalPlayer {

    private static final String TAG = "VlcMediaPlayer";
    /**
     * Fetched again in every setDataSource and used to build both the player and its Media.
     */
    private LibVLC mLibVLC = null;
    /**
     * The current LibVLC player: null before the first setDataSource and after destroy, so most
     * methods check it first.
     */
    private MediaPlayer mMediaPlayer = null;

    /**
     * Last time in ms reported by TimeChanged. getCurrentPosition narrows it to int.
     */
    private long mPosition = 0;
    /**
     * Length in ms from LengthChanged. It stays 0 until that event arrives, and the completion
     * check in TimeChanged relies on that.
     */
    private long mDuration = 0;
    /**
     * Written only by SeekableChanged. seekTo drops requests while it is false, and start(int)
     * then defers the seek to the Playing event.
     */
    private boolean mIsSeekable = false;
    /**
     * Written only by PausableChanged. pause does nothing while it is false.
     */
    private boolean mPausable = false;
    /**
     * Deferred start position in ms. Any value of 0 or less means none, and the Playing event uses
     * a positive value once.
     */
    private int mStartPos = -1; // 初始开始位置
    private int mVideoWidth;
    private int mVideoHeight;

    /**
     * Passed as the texture flag by attachViews. setDataSource passes a literal false in the same
     * place.
     */
    private static final boolean USE_TEXTURE_VIEW = false;
    /**
     * Passed as the subtitle flag in both attachViews calls.
     */
    private static final boolean ENABLE_SUBTITLES = false;

    /**
     * Set true by attachViews, and false once the release task has detached the views.
     */
    private boolean mAttach = false; //是否附加过view
    /**
     * Last render given to attachViews. setDataSource binds it to each newly built player, so a
     * render attached before any data source still gets video.
     */
    IRender mPendingRender;
    /**
     * Read and written on executor threads, hence volatile. It is true while a stop task is inside
     * player.stop, and a task that sees it true skips its own stop call.
     */
    private volatile boolean isStopping = false;

    public VlcMediaPlayer(){

    }

    private void adjustVideoEffects(float brightness, float contrast, float saturation) {
        if (mMediaPlayer != null && mMediaPlayer.getMedia() != null) {
            mMediaPlayer.getMedia().addOption(":video-filter=");
            String newFilters = String.format(
                    ":video-filter=adjust:brightness=%.1f:contrast=%.1f:saturation=%.1f",
                    brightness,
                    contrast,
                    saturation
            );
            mMediaPlayer.getMedia().addOption( newFilters);
            mMediaPlayer.stop();
            mMediaPlayer.play();
        }
    }

    /**
     * Returns true for every state except the four listed. The prepared, started, paused and
     * complete states set by the event listener all count as playback states.
     */
    private boolean isInPlaybackState() {
        // These four states are the ones set by destroy, an error, setDataSource and stop.
        int state = getState();
        return (state != STATE_END &&
                state != STATE_ERROR &&
                state != STATE_INITIALIZED &&
                state != STATE_STOPPED);
    }


    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferedPosition() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return (int) mPosition;
    }

    /**
     * Returns 0 until LibVLC has sent LengthChanged for the current media.
     */
    @Override
    public int getDuration() {
        return (int) mDuration;
    }

    @Override
    public void setTrack(String trackTag) {
        super.setTrack(trackTag);
    }

    /**
     * Copies the text and audio tracks of the current player into the base-class lists, then
     * publishes all three lists in one tracks-change event. A null player or a live source returns
     * right after super.initTrack, and in that case no event is sent.
     */
    @Override
    public void initTrack() {
        super.initTrack();

        if (mMediaPlayer == null){
            return;
        }

        // 直播不读取轨道
        if (getDataSource().isLive()){
            return;
        }

        // subtitle
        IMedia.Track[] spuTracks = mMediaPlayer.getTracks(IMedia.Track.Type.Text);
        if (spuTracks != null) {
            for (int i = 0; i < spuTracks.length; i++) {
                // Tracks with a null or empty id are skipped, so they never reach the lists or the
                // event.
                if (TextUtils.isEmpty(spuTracks[i].id)) continue;

                Logger2.d(TAG, "initTrack subtitle: "  + spuTracks[i].name);
                addSubtitles(new ImTrackInfo(spuTracks[i].name,spuTracks[i].name, ImTrackInfo.TYPE_TIMED_TEXT,
                        spuTracks[i].id, getDataSource().getId()));
            }
        }

        // audio
        IMedia.Track[] audioTracks = mMediaPlayer.getTracks(IMedia.Track.Type.Audio);
        if (audioTracks != null) {
            for (int j = 0; j < audioTracks.length; j++) {
                if (TextUtils.isEmpty(audioTracks[j].id)) continue;

                Logger2.d(TAG, "initTrack audio: "  + audioTracks[j].name);
                addAudioTracks(new ImTrackInfo(audioTracks[j].name,audioTracks[j].name, ImTrackInfo.TYPE_AUDIO,
                        audioTracks[j].id, getDataSource().getId()));
            }
        }

        // No video tracks are added here, so the video list carries whatever the base class
        // already holds.
        ArrayList<ImTrackInfo> videoTracks = getVideoTracks();
        ArrayList<ImTrackInfo> subtitleTracks = getSubtitles();
        ArrayList<ImTrackInfo> audioTracks2 = getAudioTracks();
        Bundle bundle = BundlePool.obtain();
        bundle.putParcelableArrayList("video_data",videoTracks);
        bundle.putParcelableArrayList("subtitle_data",subtitleTracks);
        bundle.putParcelableArrayList("audio_data",audioTracks2);
        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_TRACKS_CHANGE,bundle);
    }

    @Override
    public int getVideoHeight() {
        return mVideoHeight;
    }

    @Override
    public int getVideoWidth() {
        return mVideoWidth;
    }

    /**
     * The base class records the ratio even when no player exists. Each listed AspectRatio maps to
     * one LibVLC surface scale type, and any other value leaves the LibVLC scale unchanged.
     */
    @Override
    public void setVideoScale(AspectRatio aspectRatio) {
        super.setVideoScale(aspectRatio);

        if (mMediaPlayer == null){
            return;
        }
        switch (aspectRatio) {
            case AspectRatio_FIT_PARENT:
                // 保持比例，然后放大，使得宽度和高度中至少一个填充父布局（可能会被部分裁剪）
                mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT);
                break;
            case AspectRatio_16_9:
                mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_16_9);
                break;
            case AspectRatio_4_3:
                mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_4_3);
                break;
            case AspectRatio_MATCH_PARENT:
                //忽略长宽比，限制宽度和高度确保都填充父布局
                mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_FILL);
                break;
            // 保持比例缩放视频以填充父布局，视频每个方向都至少有一个维度与父级匹配，可能会被部分裁剪
            case AspectRatio_FILL_PARENT:
                //使显示器/窗口适合视频
                mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_FIT_SCREEN);
                break;
            case AspectRatio_ORIGIN:
                // 原始尺寸显示
                mMediaPlayer.setVideoScale(MediaPlayer.ScaleType.SURFACE_ORIGINAL);
                break;
        }
    }

    @Override
    public boolean isPlaying() {
        if (mMediaPlayer == null){
            return false;
        }
        return mMediaPlayer.isPlaying();
    }

    /**
     * The request is posted only if the media last reported itself pausable. The player is checked
     * again inside the task, since it may have been cleared by the time the task runs.
     */
    @Override
    public void pause() {
        if (mPausable) {
            mThreadHanlder.post(() -> {
                if (mMediaPlayer != null) {
                    mMediaPlayer.pause();
                }
            });
        }
    }

    @Override
    public void reset() {

    }

    /**
     * The resume event goes out right after play(), before LibVLC reports Playing. The Playing
     * event then moves the state to STATE_STARTED.
     */
    @Override
    public void resume() {
        if (isInPlaybackState()) {
            // Resume only acts in the paused state, which the Paused event sets. It calls play directly
            // instead of posting to the handler.
            if (getState() == STATE_PAUSED) {
                mMediaPlayer.play();
                submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME,null);
            }
        }
    }

    /**
     * The seekability check runs inside the posted task, so a request made while seekability is
     * unknown or false is dropped silently. The seek-to event is sent only when setTime was
     * actually called, and seek complete arrives later from the Buffering event at 100.
     */
    @Override
    public void seekTo(int msec) {
        Logger2.d(TAG, "[Dev_Debug] seekTo: "  + msec);
        mThreadHanlder.post(() -> {
            if (mMediaPlayer != null && mIsSeekable) {
                mMediaPlayer.setTime(msec);
                Bundle bundle = BundlePool.obtain();
                bundle.putInt("int_data",msec);
                submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO,bundle);
            }
        });
    }

    @Override
    public void setAudioTrack(String tag) {
        // The base class records the tag first; the LibVLC selection runs later on the handler.
        super.setAudioTrack(tag);
        Logger2.d(TAG, "setAudioTrack: "  + tag);
        mThreadHanlder.post(new Runnable() {
            @Override
            public void run() {
                if (mMediaPlayer != null) {
                    // The audio type is the same type initTrack reads audio tracks with. The
                    // tag is passed on as the track id.
                    mMediaPlayer.selectTracks(IMedia.Track.Type.Audio,String.valueOf(tag));
                }
            }
        });
    }

    /**
     * Rebuilds the whole LibVLC player for each data source. It releases the old one, binds the
     * pending render, installs the listener, and only then sets the Media. Listeners therefore get
     * the data-source-set event last, after the player already holds the new media.
     */
    @Override
    public void setDataSource(DataSource dataSource) {
        super.setDataSource(dataSource);
        updateStatus(STATE_INITIALIZED);

        // An earlier player is released directly on the calling thread here, with no timeout,
        // unlike the timed release in destroy.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        mLibVLC = LibVlcProvider.getLibVLC(ApplicationContextHolder.getApplicationContext());
        mMediaPlayer = new MediaPlayer(mLibVLC);
        // The last attached render is bound here to every new player.
        if (mPendingRender != null){
            mMediaPlayer.attachViews((VLCVideoLayout)mPendingRender.getRenderView(), null, ENABLE_SUBTITLES, false);
        }

        // The listener lives as long as this player, and it is the source of the fields that the
        // getters, seekTo, pause and start(int) read.
        mMediaPlayer.setEventListener(new MediaPlayer.EventListener() {
            @Override
            public void onEvent(MediaPlayer.Event event) {
                switch (event.type) {
                    // Prepared is tied to the media being changed on the player, not to playback
                    // actually starting.
                    case MediaPlayer.Event.MediaChanged:
                        //  媒体对象发生改变
                        updateStatus(STATE_PREPARED);
                        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED,null);
                        Logger2.d(TAG, "[Dev_Debug] onEvent MediaChanged: 媒体对象发生改变");
                        break;
                    // Opening is reported to listeners as render start, before any Playing event.
                    case MediaPlayer.Event.Opening:
                        //媒体文件已打开，但是尚未开始播放或构建
                        Logger2.d(TAG, "[Dev_Debug] onEvent Opening: 正在打开媒体文件");
                        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START,null);
                        break;
                    // Every Buffering event sends buffering start with the percentage cut to a
                    // long, so 42.7 gives 42. At 100 it also sends buffering end and seek
                    // complete.
                    case MediaPlayer.Event.Buffering:
                        //正在缓冲	Float
                        synchronized (this) {
                            Bundle bundle = BundlePool.obtain();
                            if (bundle != null) {
                                bundle.putLong("long_data", ((long) event.getBuffering()));
                                submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START, bundle);
                            }
                        }
                        // 正在缓冲   Float 0 到 100
                        if (event.getBuffering() == 0.0f){
                            Logger2.d(TAG, "[Dev_Debug] onEvent Buffering: 正在缓冲\t");
                        }
                        if (event.getBuffering() >= 100.0f) {
                            Logger2.d(TAG, "[Dev_Debug] onEvent Buffering end.");
                            synchronized (this) {
                                Bundle bundle = BundlePool.obtain();
                                if (bundle != null) {
                                    bundle.putLong("long_data", ((long) event.getBuffering()));
                                    submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END, bundle);
                                    submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE, null);
                                }
                            }
                        }
                        break;
                    case MediaPlayer.Event.Playing:
                        //开始播放
                        Logger2.d(TAG, "[Dev_Debug] onEvent Playing: 媒体开始播放.");
                        updateStatus(STATE_STARTED);
                        // A start position deferred by start(int) is applied once here and reset
                        // to -1, so later Playing events, for example after resume, do not seek
                        // again.
                        if (mStartPos > 0){
                            seekTo(mStartPos);
                            mStartPos = -1;
                        }
                        // The bundle carries mVideoWidth and mVideoHeight as the two int arguments
                        // of the start event.
                        Bundle bundle = BundlePool.obtain();
                        bundle.putInt("int_arg1", mVideoWidth);
                        bundle.putInt("int_arg2", mVideoHeight);
                        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START,bundle);
                        break;
                    case MediaPlayer.Event.Paused:
                        // 播放器被暂停播放
                        Logger2.d(TAG, "[Dev_Debug] onEvent Paused: 播放器被暂停");
                        updateStatus(STATE_PAUSED);
                        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE,null);
                        break;
                    case MediaPlayer.Event.Stopped:
                        // 播放器停止播放
                        Logger2.d(TAG, "[Dev_Debug] onEvent Stopped: 播放器停止播放");
                        break;
                    case MediaPlayer.Event.EndReached:
                        // 播放到末尾
                        if (getState() != STATE_PLAYBACK_COMPLETE && (getDuration() - getCurrentPosition()) < 120000) {  //播放到末尾，不够 2 分钟自认为播放结束
                            updateStatus(STATE_PLAYBACK_COMPLETE);
                            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE,null);
                        }
                        Logger2.d(TAG, "[Dev_Debug] onEvent EndReached: 播放到末尾.");
                        break;
                    case MediaPlayer.Event.EncounteredError:
                        // 播放遇到错误
                        Logger2.d(TAG, "[Dev_Debug] onEvent EncounteredError: 播放遇到错误");
                        // Every LibVLC error is reported as an IO error with no extra data.
                        updateStatus(STATE_ERROR);
                        submitErrorEvent(OnErrorEventListener.ERROR_EVENT_IO,null);
                        break;
                    case MediaPlayer.Event.TimeChanged:
                        // 播放时间位置发生变化
                        mPosition = event.getTimeChanged();
                        // Live sources never complete here. For a 60,000 ms video, completion
                        // fires once the time reaches 59,000 ms. mDuration > 0 keeps this from
                        // firing before LengthChanged has arrived. It fires only once while the
                        // state is not already complete.
                        if (!dataSource.isLive() && mDuration > 0 && mPosition >= (mDuration - 1000) && getState() != STATE_PLAYBACK_COMPLETE) {
                            updateStatus(STATE_PLAYBACK_COMPLETE);
                            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null);
                        }
                        break;
                    case MediaPlayer.Event.PositionChanged:
                        //日志打印太频繁
                        break;
                    case MediaPlayer.Event.SeekableChanged:
                        //是否可以进行seek
                        Logger2.d(TAG, "[Dev_Debug] onEvent SeekableChanged 当前媒体是否可 seek: " + event.getSeekable());
                        // start(int) and seekTo read this value, so it decides whether a seek runs
                        // at once or is deferred.
                        mIsSeekable = event.getSeekable();
                        break;
                    case MediaPlayer.Event.PausableChanged:
                        // 是否可进行暂停操作
                        mPausable = event.getPausable();
                        Logger2.d(TAG, "[Dev_Debug] onEvent PausableChanged: 当前是否可暂停: " + event.getPausable());
                        break;
                    case MediaPlayer.Event.Vout:
                        // 视频输出状态变化
                        if (dataSource.isLive()){
                            MediaPlayer player = mMediaPlayer;
                        }
                        Logger2.d(TAG, "[Dev_Debug] onEvent Vout: 视频输出状态变化.");
                        break;
                    // Each added stream triggers a full initTrack, so a media that adds three
                    // streams can produce up to three track-change events.
                    case MediaPlayer.Event.ESAdded:
                        // 添加新的轨道
                        Logger2.d(TAG, "[Dev_Debug] onEvent ESAdded: " + printEsType(event.getEsChangedType() , event.getEsChangedID()) + "添加.");

                        // 重新读取轨道信息
                        initTrack();
                        break;
                    case MediaPlayer.Event.ESDeleted:
                        // 删除轨道
                        Logger2.d(TAG, "[Dev_Debug] onEvent ESDeleted: " + printEsType(event.getEsChangedType() , event.getEsChangedID()) + "被删除.");
                        break;
                    case MediaPlayer.Event.ESSelected:
                        // 选择轨道
                        Logger2.d(TAG, "[Dev_Debug] onEvent ESSelected: " + printEsType(event.getEsChangedType() , event.getEsChangedID()) + "被选中使用." );
                        break;
                    case MediaPlayer.Event.RecordChanged:
                        // 媒体的录制状态已更改，检查值bool（来自 getRecording（））以检查是否正在录
                        Logger2.d(TAG, "[Dev_Debug] onEvent RecordChanged: 录像状态变更: " + event.getRecording());
                        break;
                    case MediaPlayer.Event.LengthChanged:
                        // 媒体总时长变化
                        Logger2.d(TAG, "[Dev_Debug] onEvent LengthChanged : 媒体时长变更: " + event.getLengthChanged());
                        // Once this is positive, the TimeChanged completion check is enabled.
                        mDuration = event.getLengthChanged();
                        break;
                    default:
                        Logger2.d(TAG, "[Dev_Debug] onEvent default: " + event.type);

                }
            }
        });

        // The Uri is parsed straight from the data source string.
        final Media media = new Media(mLibVLC, Uri.parse(dataSource.getData()));
        // 根据直播优化缓存大小
        if (dataSource.isLive()) {
            media.addOption(":network-caching="+ 3000);    // 网络缓存
            media.addOption(":live-caching=" + 500);      // 直播缓存
            media.addOption(":http-reconnect");                 // 自动重连
            media.addOption(":file-caching=" + 3000);         // 文件缓存
            media.setHWDecoderEnabled(true,true);       // 硬解码

        } else {
            media.addOption(":network-caching=" + 300);
            media.addOption(":http-caching=" + 300);
            media.addOption(":file-caching=" + 300);
            media.addOption(":hls-segment-threads=" + 2 );  // m3u 分段下载的线程池大小
            media.addOption(":hls-timeout=" + 1500 );   // 分段下载的超时处理
            media.addOption(":hls-skip-broken-fragments"); // 忽略无法下载的分片
            media.addOption(":hls-seek-to-nearest-keyframe"); //   seek 到最接近的关键帧
            media.addOption(":readahead="+512);
            media.setHWDecoderEnabled(true,true);
        }
        // In LibVLC, setMedia takes its own reference to the media, so releasing the local
        // reference next leaves the player's copy intact.
        mMediaPlayer.setMedia(media);
        media.release();
        Bundle bundle = BundlePool.obtain();
        // The DataSource object itself is attached to the event as serializable data.
        bundle.putSerializable("serializable_data",dataSource);
        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET,bundle);
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void setMediacodec(boolean enabled) {

    }

    /**
     * The speed is passed through as the LibVLC rate, and nothing happens without a player.
     */
    @Override
    public void setSpeed(float speed) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setRate(speed);
        }
    }

    @Override
    public void setSubtitleTrack(String tag) {
        super.setSubtitleTrack(tag);
        mThreadHanlder.post(new Runnable() {
            @Override
            public void run() {
                if (mMediaPlayer != null) {
                    // The text type matches the subtitle tracks read in initTrack.
                    mMediaPlayer.selectTracks(IMedia.Track.Type.Text, String.valueOf(tag));
                }
            }
        });
    }

    @Override
    public void setSurface(Surface surface) {

    }

    @Override
    public void setVideoTrack(String tag) {
        mThreadHanlder.post(new Runnable() {
            @Override
            public void run() {
                if (mMediaPlayer != null) {
                    mMediaPlayer.selectTracks(IMedia.Track.Type.Video,String.valueOf(tag));
                }
            }
        });
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mMediaPlayer != null) {
            // The two channels are averaged and scaled to LibVLC's integer volume: left 1.0 and
            // right 0.0 give 0.5, which is sent as 50.
            float volume = (leftVolume + rightVolume) / 2;
            mMediaPlayer.setVolume((int)(volume * 100));
        }
    }

    /**
     * Calls play on the caller's thread rather than posting it, unlike seek and track selection.
     */
    @Override
    public void start() {
        if (mMediaPlayer == null){
            return;
        }
        mMediaPlayer.play();
    }

    @Override
    public void stop() {
        Logger2.d(TAG, "[Dev_Debug] stop: ");
        safeStopPlayer();
    }
    
    /**
     * If the media is not yet seekable, or msec is 0 or less, the position is stored and the
     * Playing event handles it; otherwise play starts and a seek is posted. For example,
     * start(30000) before SeekableChanged stores 30000, while start(0) stores 0, which Playing
     * ignores.
     */
    @Override
    public void start(int msec) {
        Logger2.d(TAG, "[Dev_Debug] start: " + msec);
        
        if (mMediaPlayer == null){
            return;
        }

        if (!mIsSeekable || msec <= 0 ) {
            mStartPos = msec;
            start();
        } else {
            start();
            seekTo(msec);
        }
    }

    /**
     * The end state and destroy event are sent before the release starts. The release can block
     * the caller for up to 3 seconds.
     */
    @Override
    public void destroy() {
        Logger2.d(TAG, "[Dev_Debug] destroy: ");
        updateStatus(STATE_END);
        submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY,null);
        safeReleasePlayer();
    }

    /**
     * A render without a view is rejected and not stored. The view is cast to VLCVideoLayout, so
     * the render must supply one.
     */
    @Override
    public void attachViews(IRender render) {
        Logger2.d(TAG, "attachViews 开始: ");
        if (render.getRenderView() == null){
            Logger2.e(TAG,"attachViews failed: render view is null");
            return;
        }
        // The render is held in mPendingRender so setDataSource can bind it to each new player.
        if (mMediaPlayer != null) {

            mMediaPlayer.attachViews((VLCVideoLayout)render.getRenderView(), null, ENABLE_SUBTITLES, USE_TEXTURE_VIEW);
        }
        mPendingRender = render;
        mAttach = true;
        Logger2.d(TAG, "attachViews 结束: ");
    }

    /**
     * Turns an ES type into a label for log lines and logs its id as well. Unknown types give an
     * empty string.
     */
    private String printEsType(int type, int esid) {
        String name = "";
        switch (type) {
            case IMedia.Track.Type.Audio:
                //音频轨道
                Logger2.d(TAG, "[Dev_Debug] : Audio. id: " + esid);
                name = "Audio";
                break;
            case IMedia.Track.Type.Video:
                // 视频轨道
                Logger2.d(TAG, "[Dev_Debug]: Video. id: " + esid);
                name = "Video";
                break;
            case IMedia.Track.Type.Text:
                // 字幕
                Logger2.d(TAG, "[Dev_Debug]: Subtitle. id: " + esid);
                name = "Subtitle";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * 安全释放 VLC 的资源，最多等待 3 秒
     */
    private void safeReleasePlayer() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        final MediaPlayer player = mMediaPlayer;
        mMediaPlayer = null;
        // The player is stopped, its media cleared and its views detached before release, and only
        // the release is wrapped in try. An exception in an earlier step ends the task and reaches
        // future.get as an exception, which is logged below.
        Future<?> future = executor.submit(() -> {

            if (player != null){
                player.stop();

                player.setMedia(null);
                Logger2.d(TAG, "safeReleasePlayer: detachViews 开始");
                player.detachViews();
                mAttach = false;

                try {
                    player.release();
                } catch ( Exception e) {
                    Logger2.e(TAG, "释放失败: " + e.getMessage());
                }
                Logger2.d(TAG, "mMediaPlayer released.");

            }
        });

        long startTime = System.currentTimeMillis();
        try {
            // The release runs on its own thread so a blocking native call cannot hold the caller
            // for more than 3 s. On timeout, cancel(true) only interrupts that thread, and the
            // task may still finish later. mMediaPlayer is cleared before the task starts and the
            // task works on its own reference, so it never touches a newer player.
            future.get(3, TimeUnit.SECONDS); // 设置 3 秒超时
        } catch (TimeoutException e) {
            future.cancel(true);
            Logger2.e(TAG, "Release 释放超时，可能内存泄漏！");
        } catch (Exception e) {
            Logger2.e(TAG, "Release 释放异常: " + e.getMessage());
        } finally {
            Logger2.d(TAG, "Release 释放操作已完成 : " + (System.currentTimeMillis() - startTime));
            // shutdown lets the executor's thread exit once the task ends, even after a timeout.
            executor.shutdown();
        }
    }

    /**
     * 安全停止 VLC 的资源
     */
    public void safeStopPlayer() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        final MediaPlayer player = mMediaPlayer;
        Future<?> future = executor.submit(() -> {
            if (player != null) {
                // LibVLC stop is called only while the player is playing, but the media is cleared
                // either way.
                if (!isStopping && player.isPlaying()) {
                    isStopping = true;
                    player.stop();
                    isStopping = false;
                }
                player.setMedia(null);
                updateStatus(STATE_STOPPED);
                submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null);
            }
        });

        long startTime = System.currentTimeMillis();
        try {
            // The caller blocks for up to 3 seconds. After a timeout, the stopped state and stop
            // event may still arrive later from the executor thread.
            future.get(3, TimeUnit.SECONDS); // 设置 3 秒超时
        } catch (TimeoutException e) {
            future.cancel(true);
            Logger2.e(TAG, "stop 释放超时，可能内存泄漏！");
        } catch (Exception e) {
            Logger2.e(TAG, "stop 释放异常: " + e.getMessage());
        } finally {
            Logger2.d(TAG, "stop 释放操作已完成 : " + (System.currentTimeMillis() - startTime));
            executor.shutdown();
        }
    }
}
