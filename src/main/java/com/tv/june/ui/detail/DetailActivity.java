/*
 * Runs a video detail screen that pairs a content list with an embedded player whose overlays
 * (loading, controller, settings, gesture, subtitle, episode) come from a shared receiver group.
 * newInstance packs a Video and optional recommendations into the intent, and initData hands both
 * to DetailViewModel. onCreate then builds the list adapter and wires the player, and
 * initViewObservable turns view-model events into list rows, new data sources, episode switches
 * and hints. Player and settings-cover events flow back into the view model, and track restoration
 * is debounced through TracksHandler. The view model's fullScreen flag decides whether keys and
 * taps drive the overlays or go to the normal focus system.
 */
package com.tv.june.ui.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.player.ImTrackInfo;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.bean.Video;
import com.tv.june.databinding.ActivityDetailBinding;
import com.tv.june.dialog.CustomerServiceViewModel;
import com.tv.june.dialog.SubtitleSettingsViewModel;
import com.tv.june.presenter.ContentPresenterSelector;
import com.tv.june.presenter.playsettings.PlaySettingsItemViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ControllerCover;
import unnamed.EpisodeCover;
import unnamed.GestureCallback;
import unnamed.GestureCover;
import unnamed.LoadingCover;
import unnamed.Logger2;
import unnamed.NavigationConfig;
import com.kk.taurus.playerbase.assist.PlayerEventHandler;
import unnamed.ReceiverGroupProvider;
import unnamed.RepositoryModule;
import unnamed.SettingsCover;
import unnamed.SubtitleSettingsDialog;
import unnamed.SubtitleCover;
import unnamed.CustomerServiceDialog;
import unnamed.WeakHandler;
import unnamed.AppManager;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.event.OnErrorEventListener;

/**
 * 详情activity
 */
public class DetailActivity extends BaseCustomActivity<ActivityDetailBinding, DetailViewModel> {

    private final static String TAG = "DetailActivity";
    /**
     * Bundle keys written by newInstance and read back in initData; both sides must use the same
     * constants.
     */
    private static final String KEY_VIDEO = "KEY_VIDEO";
    private static final String KEY_RECOMMENDS = "KEY_RECOMMENDS";
    /**
     * Rows are appended by the contentEvent observer, and the first appended row moves focus to
     * the list.
     */
    private ArrayObjectAdapter mDetailArrayObjectAdapter;
    /**
     * Keeps the first onResume from calling startPlay; it is cleared at the end of that first
     * onResume.
     */
    private volatile boolean mFirstInit = true;
    /**
     * Makes initSettingData run once, even if episodesLoadedEvent fires again for later episode
     * loads.
     */
    private volatile boolean mSettingsInited = false;
    /**
     * The cover fields stay null until initPlayer pulls them out of the receiver group.
     */
    private LoadingCover mLoadingCover;
    private ControllerCover mControllerCover;
    private EpisodeCover mEpisodeCover;

    private SettingsCover mSettingsCover;
    private GestureCover mGestureCover;
    private SubtitleCover mSubtitleCover;
    //音轨记录
    private TracksHandler mMainHanlder2;

    /**
     * Main-looper handler that drives mCounterRunnable; it is cleared and set to null in
     * onDestroy.
     */
    private Handler mHandlercount = new Handler(Looper.getMainLooper());
    /**
     * The recommendation list is cast to ArrayList, so a caller must pass an ArrayList or the cast
     * throws ClassCastException; when it is null the KEY_RECOMMENDS extra is simply left out.
     */
    public static void newInstance(Context context, Video video, List<Video> recommendVideos) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_VIDEO, video);
        if (recommendVideos != null) {
            bundle.putParcelableArrayList(KEY_RECOMMENDS, (ArrayList<? extends Parcelable>) recommendVideos);
        }
        intent.putExtras(bundle);
        // With CLEAR_TOP, an existing DetailActivity in the task has everything above it closed
        // and receives this intent, instead of a second copy stacking on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, DetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passing null leaves out the recommendations extra, so initData reads null for
     * KEY_RECOMMENDS.
     */
    public static void newInstance(Context context, Video video) {
        newInstance(context, video, null);
    }

    /**
     * Null-safe, so it returns false before initPlayer has fetched the controller cover.
     */
    private boolean isControllerShow() {
        return mControllerCover != null && mControllerCover.isShowing();
    }

    private boolean isSettingsShow() {
        return mSettingsCover != null && mSettingsCover.isShowing();
    }

    /**
     * ItemBridgeAdapter lets the leanback presenters chosen by ContentPresenterSelector render
     * inside the RecyclerView-based gridView.
     */
    private void initDetailList() {
        //详情列表
        binding.gridView.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        mDetailArrayObjectAdapter = new ArrayObjectAdapter(new ContentPresenterSelector());
        ItemBridgeAdapter itemBridgeAdapter = new ItemBridgeAdapter(mDetailArrayObjectAdapter);
        binding.gridView.setAdapter(itemBridgeAdapter);
    }

    /**
     * Runs from TracksHandler 200 ms after the latest tracks-change event. It reapplies the chosen
     * speed, restores the audio track index saved for this data source id, records the episode's
     * track count, then hands subtitle sources and tracks to the settings cover and starts or
     * hides subtitles.
     */
    private void initTracks() {
        DataSource dataSource = binding.videoView.getDataSource();
        // Null until a speed item (settings group 2) has been picked, so the player's speed is
        // left alone before that.
        if (mSpeedItemViewModel != null) {
            binding.videoView.setSpeed(mSpeedItemViewModel.getPlaySpeed());
        }
        List<ImTrackInfo> audioTracks = binding.videoView.getAudioTracks();
        if (audioTracks != null && !audioTracks.isEmpty()) {
            //播放音轨,从本地读取选中音轨
            int audioIndex = NavigationConfig.getAudioIndex(dataSource.getId());
            // A saved index past the end falls back to 0; for example, saved index 3 with 2 tracks
            // becomes 0, and no switch is made.
            if (audioIndex > audioTracks.size() - 1) {
                audioIndex = 0;
            }
            //本集音轨数量
            int audioTrackCount = viewModel.getEpisodeAudioTrackCountByIndex();
            // Index 0 never triggers a switch. A positive index switches only when the stored
            // count is 0 or above 1, so a count of exactly 1 keeps the current track; for example,
            // saved index 1 with count 0 selects audioTracks.get(1).
            if (audioIndex > 0){
                if (audioTrackCount == 0){
                    //本集无音轨信息，切换到记录的音轨
                    binding.videoView.setAudioTrack(audioTracks.get(audioIndex).getTrackId());
                }else if (audioTrackCount > 1){
                    //本集有音轨，且有多个，切换到记录的音轨
                    binding.videoView.setAudioTrack(audioTracks.get(audioIndex).getTrackId());
                }
            }else{
                Logger2.d(TAG, "initTracks: 音轨数量");
            }
            // Records how many audio tracks the player reported, for the next pass and for the
            // audio-track menu case.
            viewModel.setEpisodeAudioTrackCount(audioTracks.size());
        }

        // Runs even when audioTracks is null or empty, so the settings cover always receives the
        // current subtitle sources.
        mSettingsCover.addSrtSubtitleData(viewModel.getTimedTextSources(), audioTracks);

        // Subtitles are reloaded from the settings cover's current SRT path whenever they are
        // switched on; otherwise the subtitle cover is hidden.
        if (mSettingsCover.isSubtitleOpen()) {
            mSubtitleCover.startSetSubtitle(binding.videoView, mSettingsCover.getCurrentSrtPath(), dataSource.getData());
        }else{
            mSubtitleCover.dismiss();
        }
    }

    /**
     * Debounces track initialisation through a WeakHandler bound to the activity.
     */
    public static class TracksHandler extends WeakHandler<DetailActivity> {

        public TracksHandler(DetailActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            // 10001 is the single message id shared with sendInitTrackMsg.
            if (msg.what == 10001) {
                getOwner().initTracks();
            }
        }

        //防抖
        public void sendInitTrackMsg() {
            // Dropping the pending message before reposting means a burst of events yields one
            // call; three events 50 ms apart trigger initTracks once, 200 ms after the last.
            removeMessages(10001);
            sendEmptyMessageDelayed(10001, 200);
        }
    }

    /**
     * Attaches the shared receiver group to the video view and looks up each cover by its string
     * key. Each lookup is cast to a concrete cover type, so the group must hold those receivers
     * under those keys. It then installs the settings, player, error and gesture listeners.
     */
    private void initPlayer() {
        ReceiverGroup receiverGroup = ReceiverGroupProvider.get().getReceiverGroup(this);
        binding.videoView.setReceiverGroup(receiverGroup);

        mLoadingCover = (LoadingCover) receiverGroup.getReceiver("loading_cover");
        mControllerCover = (ControllerCover) receiverGroup.getReceiver("controller_cover");
        // The listener reads mSettingsCover only when clicked, so it can be set before that field
        // is assigned below.
        mControllerCover.setListener(new ControllerCover.ControllerListener() {
            @Override
            public void onBackClick() {
                // Back from the controller hides it and leaves full screen.
                mControllerCover.dismiss();
                switchFullScreen(false);
            }

            @Override
            public void onPlayClick() {
                if (isControllerShow()) {
                    togglePlay();
                }
            }

            @Override
            public void onSettingsClick() {
                mControllerCover.dismiss();
                mSettingsCover.show();
            }

            // The episode button opens the settings cover only for episodic content and only if it
            // is not already open.
            @Override
            public void onEpoiseClick() {
                if (!isSettingsShow() && viewModel.isEpisode()) {
                    mControllerCover.dismiss();
                    mSettingsCover.show();
                }
            }
        });
        mSettingsCover = (SettingsCover) receiverGroup.getReceiver("setting_cover");
        mGestureCover = (GestureCover) receiverGroup.getReceiver("gesture_cover");
        mSubtitleCover = (SubtitleCover) receiverGroup.getReceiver("subtitle_cover");
        mEpisodeCover = (EpisodeCover) receiverGroup.getReceiver("episode_cover");

        // Code -200 carries a PlaySettingsItemViewModel under "playSettingsItem", and its group
        // type picks the action; code -66001 marks a user pause.
        binding.videoView.setEventHandler(new PlayerEventHandler() {
            @Override
            public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
                super.onAssistHandle(assist, eventCode, bundle);
                switch (eventCode) {
                    case -200:
                        //设置菜单项改变
                        PlaySettingsItemViewModel tempItem = (PlaySettingsItemViewModel) bundle.getSerializable("playSettingsItem");
                        Logger2.d("DetailActivity", "onAssistHandle: " + tempItem.getGroupType());
                        switch (tempItem.getGroupType()) {
                            case 0:
                                //画面比例
                                binding.videoView.setAspectRatio(tempItem.getAspectRatio());
                                break;
                            case 1:
                                //切换播放器
                                if (binding.videoView.switchDecoder(tempItem.getPlanId())) {
                                    viewModel.removeHandlingErrorMsg();
                                    viewModel.startPlay();
                                }
                                break;
                            case 2:
                                // Kept so initTracks can reapply this speed after track changes;
                                // the speed label is shown only when the speed differs from 1.
                                mSpeedItemViewModel = tempItem;
                                viewModel.playSpeed.set(tempItem.name.get());
                                viewModel.showPlaySpeedView.set(tempItem.getPlaySpeed() != 1);
                                binding.videoView.setSpeed(tempItem.getPlaySpeed());
                                break;
                            case 3:
                                viewModel.feedback(tempItem.name.get(), tempItem.getAskId());
                                break;
                            case 4:
                                //反馈中心
                                CustomerServiceViewModel customerServiceViewModel = new CustomerServiceViewModel(getApplication());
                                // The dialog is attached to whatever activity AppManager reports
                                // as current.
                                CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(AppManager.getAppManager().currentActivity(), customerServiceViewModel);
                                customerServiceDialog.show();
                                break;
                            case 5:
                                //切换集数
                                viewModel.setHandlingError(false);
                                viewModel.playEpisode(viewModel.getDetailEpisodeViewModel().getEpisodeViewModels().indexOf(tempItem.getEpisodeViewModel()));
                                break;
                            case 6:
                                // 字幕
                                if (tempItem.getType() == PlaySettingsItemViewModel.PLAY_SETTINGS_ITEM_TYPE_SUBTITLE_SETTING) {
                                    //字幕设置
                                    mSettingsCover.dismiss();
                                    SubtitleSettingsViewModel subtitleSettingsViewModel = new SubtitleSettingsViewModel(JuneTvApplication.getInstance(), RepositoryModule.provideDemoRepository());
                                    DataSource dataSource = binding.videoView.getDataSource();
                                    // The dialog receives the current URL, the video view and the
                                    // active SRT path. On dismiss, the subtitle cover reloads the
                                    // SRT for that URL and hides if subtitles were switched off
                                    // meanwhile.
                                    SubtitleSettingsDialog subtitleSettingsDialog = new SubtitleSettingsDialog(DetailActivity.this, subtitleSettingsViewModel)
                                            .setUrl(dataSource.getData())
                                            .setVideoView(binding.videoView)
                                            .setSrtPath(mSettingsCover.getCurrentSrtPath());
                                    subtitleSettingsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            //继续应用设置
                                            mSubtitleCover.updateSrtSubtitle(dataSource.getData());
                                            if (!mSettingsCover.isSubtitleOpen()) {
                                                mSubtitleCover.dismiss();
                                            }
                                        }
                                    });
                                    subtitleSettingsDialog.show();
                                }
                                // For the setting type, the else-if branch below also runs, so
                                // subtitles are started at once while the dialog is open; any
                                // other non-switch item reapplies subtitles the same way.
                                if (tempItem.getType() == PlaySettingsItemViewModel.PLAY_SETTINGS_ITEM_TYPE_SUBTITLE_SWITCH) {
                                    // switchSubtitle's result decides the outcome: true starts
                                    // subtitles from the current SRT path, false hides them.
                                    if (mSettingsCover.switchSubtitle()) {
                                        DataSource dataSource = binding.videoView.getDataSource();
                                        mSubtitleCover.startSetSubtitle(binding.videoView, mSettingsCover.getCurrentSrtPath(), dataSource.getData());
                                    } else {
                                        mSubtitleCover.dismiss();
                                    }
                                } else if (mSubtitleCover != null) {
                                    DataSource dataSource = binding.videoView.getDataSource();
                                    mSubtitleCover.startSetSubtitle(binding.videoView, mSettingsCover.getCurrentSrtPath(), dataSource.getData());
                                }
                                break;
                            case 7:
                                if (mSubtitleCover != null) {
                                    mSubtitleCover.setSubtitleSize(tempItem.getSubtitleSize());
                                }
                                break;
                            case 8:
                                if (mSubtitleCover != null) {
                                    mSubtitleCover.setSubtitleColor(tempItem.getSubtitleColor());
                                }
                                break;
                            case 9:
                                if (mSubtitleCover != null) {
                                    mSubtitleCover.setSubtitleTypeface(tempItem.getTypeface());
                                }
                                break;
                            case 14:
                                // The live track is changed only when the episode has more than
                                // one track, but the chosen index is saved either way so
                                // initTracks can restore it later.
                                if (viewModel.getEpisodeAudioTrackCountByIndex() > 1){
                                    binding.videoView.setAudioTrack(tempItem.getAudioTrackId());
                                }

                                //切换音轨记录
                                DataSource dataSource2 = binding.videoView.getDataSource();
                                NavigationConfig.setAudioIndex(tempItem.getAudioTrackIndex(), dataSource2.getId());
                                break;

                            default:
                                break;
                        }
                        break;
                    case -66001:
                        // Set when the event handler receives code -66001.
                        userPause = true;
                        break;
                }
            }
        });
        // Logs every event except timer ticks, and every event that carries a bundle passes
        // position, duration and data source to requestAi. Exceptions are caught and logged, so a
        // failing branch does not propagate out of the player callback.
        binding.videoView.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                try {
                    if (eventCode != OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE) {
                        Logger2.d(TAG, "[Dev_Debug] :onPlayerEvent() called with: eventCode = [" + eventCode + "], bundle = [" + bundle + "]");
                    }
                    if (bundle != null) {
                        DataSource dataSource = binding.videoView.getDataSource();
                        viewModel.requestAi(binding.videoView.getCurrentPosition(), binding.videoView.getDuration(), dataSource);
                    }
                    switch (eventCode) {
                        case OnPlayerEventListener.PLAYER_EVENT_ON_TRACKS_CHANGE:
                            //初始化音轨/切换音轨
                            mMainHanlder2.sendInitTrackMsg();
                            break;
                        case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                            // 更新播放位置
                            if (binding.videoView.isPlaying()) {
                                // History is updated on timer ticks only while playing, so paused
                                // or stopped ticks leave the saved position unchanged.
                                viewModel.updateHistoryPosition(binding.videoView.getCurrentPosition());
                            }
                            break;
                        case OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED:
                            // Only this case posts to the UI thread; the others set showPlayer
                            // on the thread that delivers the event.
                            runOnUiThread(() -> viewModel.showPlayer.set(true));
                            break;
                        case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                            //自动播放下一集
                            viewModel.nextEpisode();
                            break;
                        case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
                            // showPlayer goes false on render start, resume and start, and true on
                            // prepare, stop and pause.
                            viewModel.showPlayer.set(false);
                            //更新画幅
                            binding.videoView.setAspectRatio(NavigationConfig.getAspectRatio());
                            break;
                        case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
                            viewModel.showPlayer.set(true);
                            break;
                        case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                            viewModel.showPlayer.set(false);
                            break;
                        case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
                            viewModel.showPlayer.set(true);
                            break;
                        case OnPlayerEventListener.PLAYER_EVENT_ON_START:
                            // A successful start clears pending error handling and records the
                            // duration for history.
                            viewModel.removeHandlingErrorMsg();
                            viewModel.showPlayer.set(false);
                            viewModel.updateHistoryDuration(binding.videoView.getDuration());
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    Logger2.e(TAG, "Player event handling error: " + e.getMessage());
                }
            }
        });
        binding.videoView.setOnErrorEventListener(new OnErrorEventListener() {
            @Override
            public void onErrorEvent(int eventCode, Bundle bundle) {
                try {
                    // Every error code is routed to the view model's error handling; exceptions
                    // from it are only logged.
                    viewModel.handlingPlaybackErrors();
                } catch (Exception e) {
                    Logger2.e(TAG, "Player error event handling error: " + e.getMessage());
                }
            }
        });

        // In full screen a single tap closes the settings cover if it is open, else closes the
        // controller if it is shown, else shows the controller. Outside full screen taps are
        // ignored, and the other gestures are no-ops.
        mGestureCover.setOnTouchGestureListener(new GestureCallback() {
            @Override
            public void onSingleTapConfirmed(MotionEvent event) {
                //单击屏幕
                if (isFullScreen()) {
                    if (isSettingsShow()) {
                        mSettingsCover.dismiss();
                    } else if (isControllerShow()) {
                        mControllerCover.dismiss();
                    } else {
                        mControllerCover.show();
                    }
                }
            }

            @Override
            public void onDown(MotionEvent event) {

            }

            @Override
            public void onDoubleTap(MotionEvent event) {

            }

            @Override
            public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            }

            @Override
            public void onEndGesture() {

            }

            @Override
            public void onLongPress(MotionEvent e) {

            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The tracks handler is created before the view model receives its data. getExtras is expected
     * to be non-null, which newInstance guarantees; recommendVideos is null when none were passed.
     */
    @Override
    public void initData() {
        super.initData();
        //音轨记录
        mMainHanlder2 = new TracksHandler(this);
        Bundle bundle = getIntent().getExtras();
        ArrayList<Video> recommendVideos = bundle.getParcelableArrayList(KEY_RECOMMENDS);
        Video video = bundle.getParcelable(KEY_VIDEO);
        viewModel.setVideo(video);

        viewModel.setRecommentVideos(recommendVideos);

    }

    /**
     * Mobile layout uses a linear list with a bottom gap per item. Drag moves call
     * hideDetailDelay, and returning false lets the list still scroll.
     */
    @Override
    public void initMobileLayout() {
        super.initMobileLayout();
        binding.gridView.setLayoutManager(new LinearLayoutManager(this));
        binding.gridView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.item_spacing);
            }
        });
        binding.gridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    viewModel.hideDetailDelay();
                }
                return false;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each content value becomes a row; when the first row arrives, the list takes focus.
        viewModel.contentEvent.observe(this, value -> {
            mDetailArrayObjectAdapter.add(value);
            if (mDetailArrayObjectAdapter.size() == 1) {
                binding.gridView.requestFocus();
            }
        });

        // The episode model is refreshed on every load, but settings data is initialised only on
        // the first.
        viewModel.episodesLoadedEvent.observe(this, v -> {
            mSettingsCover.setDetailEpisodeViewModel(viewModel.getDetailEpisodeViewModel());
            if (!mSettingsInited) {
                mSettingsInited = true;
                mSettingsCover.initSettingData();
            }
        });

        // The emitted value is negated before use, so true leaves full screen and false enters it,
        // and the gesture cover's landscape mode follows.
        viewModel.hideEvent.observe(this, fullscreen -> {
            switchFullScreen(!fullscreen);
            mGestureCover.setLandscape(!fullscreen);
        });

        viewModel.episodeListEvent.observe(this, aiRequestedCounts -> {
            if (viewModel.isEpisode() && mEpisodeCover != null) {
                mEpisodeCover.updateEpisodeList(aiRequestedCounts);
            }
            mControllerCover.showSelectEpisodeHint(viewModel.isEpisode());
        });

        // The settings cover selection is moved to the new index before playback restarts.
        viewModel.episodeChangeEvent.observe(this, currentIndex -> {
            mSettingsCover.switchEpisode(currentIndex);
            viewModel.startPlay();
        });

        viewModel.subtitleLoadingEvent.observe(this, v -> {
            mLoadingCover.show();
            mLoadingCover.updatHint(getString(R.string.connecting));
        });

        viewModel.playEvent.observe(this, dataSource -> {
            // Only a non-null source with non-empty data is played, and lastUpdateTime is reset to
            // 0 for it.
            if (dataSource != null && !dataSource.getData().isEmpty() && !Objects.equals(dataSource.getData(), "")) {
                lastUpdateTime = 0;
                binding.videoView.setDataSource(dataSource);
            }

        });

        // Stops the current playback when the view model signals a new start.
        viewModel.startPlayEvent.observe(this, v -> {
            binding.videoView.stop();
        });

        // The hint appends the 1-based index; currentIndex 2 shows the play-error text followed by
        // 3.
        viewModel.replayEvent.observe(this, currentIndex -> {
            //更新播放错误标签
            if (mLoadingCover != null)
                mLoadingCover.updatHint(getResources().getString(R.string.play_error) + (currentIndex + 1));
        });

        // A click event triggers a fresh detail fetch.
        viewModel.clickEvent.observe(this, v -> {
            viewModel.getVideoDetail();
        });

        // On error, focus moves to the status layout's retry button.
        viewModel.errorEvent.observe(this, v -> {
            binding.statusLayout.retryButton.requestFocus();
        });
    }

    /**
     * Any key press while the controller is shown restarts its auto-hide, and any key outside full
     * screen calls hideDetailDelay. Keys are then mapped to overlay actions. Returning true
     * consumes the event; a break passes it to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //记录用户操作
        if (isControllerShow() && event.getAction() == KeyEvent.ACTION_DOWN) {
            mControllerCover.dismissDelay();
        }
        if (!viewModel.fullScreen.get()) {
            viewModel.hideDetailDelay();
        }

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                //全屏状态,上键控制面板
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Up opens the controller only in full screen and only when neither overlay is
                    // showing.
                    if (isFullScreen() && !isSettingsShow() && !isControllerShow()) {
                        mControllerCover.show();
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Down hides the controller and, for episodic content, opens settings at its
                    // first entry; for non-episodic content the key falls through to the default
                    // dispatch.
                    if (isFullScreen() && !isSettingsShow()) {
                        if (isControllerShow()) {
                            mControllerCover.dismiss();
                        }
                        if (!isSettingsShow() && viewModel.isEpisode()) {
                            mSettingsCover.showToFirst();
                            return true;
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                // Acts on key release, and only while the controller is hidden. MEDIA_PAUSE
                // toggles only when playing, so it never resumes. The controller is shown
                // afterwards, and the event still goes to the default dispatch.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    Logger2.d(TAG, "isControllerShow: " + isControllerShow());
                    if (isFullScreen() && !isSettingsShow()) {
                        if (!isControllerShow() && !isControllerShow()) {
                            if (event.getKeyCode() != KeyEvent.KEYCODE_MEDIA_PAUSE || binding.videoView.isPlaying()) {
                                togglePlay();
                            }
                            runOnUiThread(() -> mControllerCover.show());
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // The first press (repeat count 0) prepares a seek, every down event including
                // repeats steps forward for RIGHT and backward for LEFT, and release ends the seek
                // and restarts the controller's auto-hide.
                if (isFullScreen() && !isSettingsShow()) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (!isControllerShow()) {
                            mControllerCover.show();
                        }
                        if (event.getRepeatCount() == 0) {
                            mGestureCover.preSeek();
                        }
                        mGestureCover.seek(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT);
                    } else if (event.getAction() == KeyEvent.ACTION_UP) {
                        //释放慢加减
                        mControllerCover.dismissDelay();
                        mGestureCover.endSeek();
                    }
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Back closes the innermost layer first: settings, then the controller, then
                    // full screen, returning focus to the list. Outside full screen it goes to the
                    // default dispatch.
                    if (isFullScreen()) {
                        if (isSettingsShow()) {
                            mSettingsCover.dismiss();
                            return true;
                        }
                        if (isControllerShow()) {
                            mControllerCover.dismiss();
                            return true;
                        }
                        switchFullScreen(false);
                        mGestureCover.setLandscape(false);
                        binding.gridView.requestFocus();
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_MENU:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Menu hides the controller and opens settings in full screen; if settings are
                    // already open, the key falls through to the default dispatch.
                    if (isFullScreen()) {
                        if (isControllerShow()) {
                            mControllerCover.dismiss();
                        }
                        if (!isSettingsShow()) {
                            mSettingsCover.show();
                            return true;
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Next and previous are consumed on key down and never reach the default
                    // dispatch.
                    runOnUiThread(() -> viewModel.nextEpisode());
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    viewModel.previosEpisode();
                    return true;
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean needExitAgain() {
        return true;
    }

    /**
     * The list adapter and covers are built after super.onCreate; the observers in
     * initViewObservable read them when events arrive.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDetailList();
        initPlayer();
    }

    /**
     * Stops the counter, drops pending track messages and counter posts, nulls both handlers, then
     * stops playback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCounting();
        if (mMainHanlder2 != null) {
            mMainHanlder2.removeCallbacksAndMessages(null);
        }
        mMainHanlder2 = null;
        mHandlercount.removeCallbacksAndMessages(null);
        mHandlercount = null;
        binding.videoView.stopPlayback();
    }

    /**
     * Clears keep-screen-on and the counter, then stops playback unless getState() returns 6, in
     * which case the player is left as it is.
     */
    @Override
    public void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopCounting();
        if (binding.videoView.getState() == 6) {
            return;
        }
        binding.videoView.stop();
    }

    /**
     * The first resume only sets keep-screen-on; later resumes restart playback through startPlay,
     * unless getState() returns 6.
     */
    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!mFirstInit) {
            if (binding.videoView.getState() == 6) {
                return;
            }
            viewModel.startPlay();
        }
        mFirstInit = false;
    }

    /**
     * Last speed item chosen in settings group 2; read by initTracks.
     */
    private PlaySettingsItemViewModel mSpeedItemViewModel;

    /**
     * Returns false when the view model, its flag or the flag's value is null.
     */
    private Boolean isFullScreen() {
        if (viewModel == null) {
            return false;
        }
        if (viewModel.fullScreen == null) {
            return false;
        }
        return viewModel.fullScreen.get() != null && viewModel.fullScreen.get();
    }

    /**
     * Sets the flag and lets the view model move focus to the watch button according to the target
     * state.
     */
    private void switchFullScreen(Boolean switchTo) {
        viewModel.fullScreen.set(switchTo);
        viewModel.watchBtnRequestFocus(switchTo);
    }

    /**
     * Seconds counted by mCounterRunnable since the last reset; the playEvent observer sets it
     * back to 0.
     */
    private int lastUpdateTime = 0;//距离上次统计时间
    /**
     * Each run adds one and reposts itself one second later. After startCounting it reads 1 at
     * once, 2 a second later, and so on.
     */
    private Runnable mCounterRunnable = new Runnable() {
        @Override
        public void run() {
            lastUpdateTime += 1;
            mHandlercount.postDelayed(this, 1000);
        }
    };

    /**
     * Removing first ensures only one self-reposting chain runs, however often this is called.
     */
    public void startCounting() {
        mHandlercount.removeCallbacks(mCounterRunnable);
        mHandlercount.post(mCounterRunnable);
    }

    public void stopCounting() {
        mHandlercount.removeCallbacks(mCounterRunnable);
    }

    private boolean userPause;
    /**
     * Pauses while playing, otherwise resumes.
     */
    private void togglePlay() {
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        } else {
            binding.videoView.resume();
        }
    }

    /**
     * The view model comes from the app factory, scoped to this activity.
     */
    @Override
    public DetailViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(DetailViewModel.class);
    }
}
