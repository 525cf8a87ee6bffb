/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * the video view, which holds a decoder chosen by plan id, a render view and a group of covers.
 */
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kk.taurus.playerbase.assist.PlayerEventHandler;
import com.kk.taurus.playerbase.config.DecodingPlans;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.BaseInternalPlayer;
import com.kk.taurus.playerbase.player.ImTrackInfo;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.kk.taurus.playerbase.render.IRender;
import com.kk.taurus.playerbase.render.RenderSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Video view. The decoder is built from the plan whose id {@link #init} gets (by default the
 * default plan) when a data source is first set, and can be swapped with {@link #switchDecoder}.
 * The picture is drawn by a render view under the covers of the receiver group. Player and error
 * events reach the covers first, then the listeners, always on the main thread; the covers'
 * requests go to the event handler. While playing, a timer reports the progress once a second.
 */
public class BaseVideoView extends FrameLayout implements MediaController.MediaPlayerControl {

    private static final int TIMER_INTERVAL_MS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PlayerEventHandler defaultEventHandler = new PlayerEventHandler();
    private final List<BaseCover> attachedCovers = new ArrayList<>();

    private FrameLayout renderContainer;
    private FrameLayout coverContainer;
    private IRender render;
    private BaseInternalPlayer player;
    private int planId;
    private DataSource dataSource;
    private ReceiverGroup receiverGroup;
    private PlayerEventHandler eventHandler;
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private boolean timerRunning;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, DecodingPlans.getDefaultPlanId());
    }

    /**
     * Builds the render and cover layers and chooses the decoder plan. Called from the
     * constructor; a subclass may pass another plan id on.
     */
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int playerType) {
        this.planId = playerType;
        setBackgroundColor(Color.BLACK);
        renderContainer = new FrameLayout(context);
        addView(renderContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        coverContainer = new FrameLayout(context);
        addView(coverContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // This stub always renders to a surface view and gives no way to pick another render.
        // PlayerBase's video view defaults to a texture view and lets setRenderType change it.
        RenderSurfaceView surfaceView = new RenderSurfaceView(context);
        renderContainer.addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        render = surfaceView;
        render.updateAspectRatio(aspectRatio);
    }

    /**
     * The id of the decoder plan in use.
     */
    public int getPlanId() {
        return planId;
    }

    /**
     * Swaps the decoder for the plan with that id. Returns false, changing nothing, when it is the
     * plan in use or no such plan is registered; the caller then sets its data source again.
     */
    public boolean switchDecoder(int planId) {
        if (planId == this.planId || !DecodingPlans.isPlanAvailable(planId)) {
            return false;
        }
        releasePlayer();
        this.planId = planId;
        return true;
    }

    private BaseInternalPlayer ensurePlayer() {
        if (player == null) {
            final BaseInternalPlayer created = DecodingPlans.createPlayer(planId);
            created.setOnPlayerEventListener(new OnPlayerEventListener() {
                @Override
                public void onPlayerEvent(final int eventCode, final Bundle bundle) {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (created == player) {
                                handlePlayerEvent(eventCode, bundle);
                            }
                        }
                    });
                }
            });
            created.setOnErrorEventListener(new OnErrorEventListener() {
                @Override
                public void onErrorEvent(final int eventCode, final Bundle bundle) {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (created == player) {
                                dispatchErrorEvent(eventCode, bundle);
                            }
                        }
                    });
                }
            });
            created.setVideoScale(aspectRatio);
            player = created;
            render.setRenderCallback(new IRender.RenderCallback() {
                @Override
                public void onSurfaceReady(SurfaceHolder holder) {
                    if (player != null) {
                        player.setDisplay(holder);
                    }
                }

                @Override
                public void onSurfaceDestroyed(SurfaceHolder holder) {
                    if (player != null) {
                        player.setDisplay(null);
                    }
                }
            });
            created.attachViews(render);
        }
        return player;
    }

    private void releasePlayer() {
        stopTimer();
        BaseInternalPlayer old = player;
        if (old != null) {
            render.setRenderCallback(null);
            old.destroy();
            player = null;
            old.setOnPlayerEventListener(null);
            old.setOnErrorEventListener(null);
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Sets the source and starts playing it, from its start position when it has one.
     */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        try {
            BaseInternalPlayer internalPlayer = ensurePlayer();
            internalPlayer.setDataSource(dataSource);
            // This stub starts playback as soon as the source is set. PlayerBase's video view only
            // sets the source and waits for a call to start().
            if (dataSource.getStartPos() > 0) {
                internalPlayer.start(dataSource.getStartPos());
            } else {
                internalPlayer.start();
            }
        } catch (RuntimeException | LinkageError e) {
            reportFailure(e);
        }
    }

    /**
     * A decoder that cannot run here (a missing native engine) ends in an "unsupported" error.
     */
    private void reportFailure(Throwable e) {
        Bundle bundle = BundlePool.obtain();
        bundle.putString("string_data", String.valueOf(e.getMessage()));
        dispatchErrorEvent(OnErrorEventListener.ERROR_EVENT_UNSUPPORTED, bundle);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    private void handlePlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_SIZE_CHANGE:
                if (bundle != null && bundle.getInt("int_arg1") > 0 && bundle.getInt("int_arg2") > 0) {
                    render.updateVideoSize(bundle.getInt("int_arg1"), bundle.getInt("int_arg2"));
                }
                break;
            default:
                break;
        }
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_START
                || eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_RESUME) {
            startTimer();
        }
        dispatchPlayerEvent(eventCode, bundle);
    }

    private void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        if (receiverGroup != null) {
            receiverGroup.dispatchPlayerEvent(eventCode, bundle);
        }
        if (onPlayerEventListener != null) {
            onPlayerEventListener.onPlayerEvent(eventCode, bundle);
        }
    }

    private void dispatchErrorEvent(int eventCode, Bundle bundle) {
        if (receiverGroup != null) {
            receiverGroup.dispatchErrorEvent(eventCode, bundle);
        }
        if (onErrorEventListener != null) {
            onErrorEventListener.onErrorEvent(eventCode, bundle);
        }
    }

    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            if (!timerRunning) {
                return;
            }
            if (player != null && player.getState() == BaseInternalPlayer.STATE_STARTED) {
                int position = getCurrentPosition();
                int duration = getDuration();
                int buffer = getBufferPercentage();
                if (receiverGroup != null) {
                    receiverGroup.dispatchTimerUpdate(position, duration, buffer);
                }
                Bundle bundle = BundlePool.obtain();
                bundle.putInt("int_arg1", position);
                bundle.putInt("int_arg2", duration);
                bundle.putInt("int_arg3", buffer);
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE, bundle);
            }
            mainHandler.postDelayed(this, TIMER_INTERVAL_MS);
        }
    };

    private void startTimer() {
        if (!timerRunning) {
            timerRunning = true;
            mainHandler.postDelayed(timerTick, TIMER_INTERVAL_MS);
        }
    }

    private void stopTimer() {
        timerRunning = false;
        mainHandler.removeCallbacks(timerTick);
    }

    /**
     * Shows the group's covers over the picture (replacing the previous group's), or none for
     * null.
     */
    public void setReceiverGroup(ReceiverGroup group) {
        if (receiverGroup != null) {
            receiverGroup.attachHost(null, null);
            for (BaseCover cover : new ArrayList<>(attachedCovers)) {
                coverContainer.removeView(cover.getView());
                cover.onDetach();
            }
            attachedCovers.clear();
        }
        receiverGroup = group;
        if (group != null) {
            group.attachHost(groupHost, this);
            for (BaseCover cover : group.getReceivers()) {
                attachCover(cover);
            }
        }
    }

    private final ReceiverGroup.Host groupHost = new ReceiverGroup.Host() {
        @Override
        public void onReceiverEvent(BaseCover sender, final int eventCode, final Bundle bundle) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    PlayerEventHandler handler = eventHandler != null ? eventHandler : defaultEventHandler;
                    handler.onAssistHandle(BaseVideoView.this, eventCode, bundle);
                }
            });
        }

        @Override
        public void onReceiverAdded(BaseCover cover) {
            attachCover(cover);
        }
    };

    /**
     * Adds the cover's view above every cover of the same or a lower level.
     */
    private void attachCover(BaseCover cover) {
        if (attachedCovers.contains(cover)) {
            return;
        }
        int level = cover.getCoverLevel();
        int index = 0;
        while (index < attachedCovers.size() && attachedCovers.get(index).getCoverLevel() <= level) {
            index++;
        }
        attachedCovers.add(index, cover);
        if (cover.getView().getParent() instanceof ViewGroup) {
            ((ViewGroup) cover.getView().getParent()).removeView(cover.getView());
        }
        coverContainer.addView(cover.getView(), index, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setEventHandler(PlayerEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.onPlayerEventListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        this.onErrorEventListener = listener;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        if (aspectRatio == null) {
            return;
        }
        this.aspectRatio = aspectRatio;
        render.updateAspectRatio(aspectRatio);
        if (player != null) {
            player.setVideoScale(aspectRatio);
        }
    }

    public void setSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    public List<ImTrackInfo> getAudioTracks() {
        return player != null ? player.getAudioTracks() : new ArrayList<ImTrackInfo>();
    }

    public void setAudioTrack(String tag) {
        if (player != null) {
            player.setAudioTrack(tag);
        }
    }

    /**
     * The decoder's state (see {@link BaseInternalPlayer}); idle when there is no decoder.
     */
    public int getState() {
        return player != null ? player.getState() : BaseInternalPlayer.STATE_IDLE;
    }

    @Override
    public void start() {
        if (player != null) {
            try {
                player.start();
            } catch (RuntimeException | LinkageError e) {
                reportFailure(e);
            }
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void seekTo(int msec) {
        if (player != null) {
            player.seekTo(msec);
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Stops and releases the decoder; setting a data source again builds a new one.
     */
    public void stopPlayback() {
        releasePlayer();
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public int getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public int getBufferPercentage() {
        int duration = getDuration();
        if (player == null || duration <= 0) {
            return 0;
        }
        return (int) Math.min(100, (long) player.getBufferedPosition() * 100 / duration);
    }

    @Override
    public boolean canPause() {
        return player != null;
    }

    @Override
    public boolean canSeekBackward() {
        return dataSource != null && !dataSource.isLive();
    }

    @Override
    public boolean canSeekForward() {
        return dataSource != null && !dataSource.isLive();
    }

    @Override
    public int getAudioSessionId() {
        return player != null ? player.getAudioSessionId() : 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (player != null && player.getState() == BaseInternalPlayer.STATE_STARTED) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }
}
