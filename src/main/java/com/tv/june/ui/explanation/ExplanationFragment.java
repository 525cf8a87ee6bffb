/*
 * Plays one video page inside the explanation ViewPager2. newInstance stores the video and page
 * position as arguments; initData reads them, hands the video to ExplanationViewModel, and wires
 * the player covers and listeners. Playback starts only when this page is current: playOrStop
 * posts a delayed message whose handler calls realPlay, and the view model's dataSourceEvent then
 * sets the source and starts the video view. Rendering or starting hides the poster, completion
 * notifies an optional listener, and pause, page change and view destruction stop the player.
 */
package com.tv.june.ui.explanation;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomFragment;
import com.tv.june.bean.Video;
import com.tv.june.databinding.FragmentExplanationBinding;
import com.tv.june.ui.detail.DetailActivity;

import unnamed.ControllerCover;
import unnamed.GestureCover;
import unnamed.LoadingCover;
import unnamed.Logger2;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.assist.PlayerEventHandler;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import unnamed.ReceiverGroupProvider;
import unnamed.WeakHandler;

public class ExplanationFragment extends BaseCustomFragment<FragmentExplanationBinding, ExplanationViewModel> {

    private static final String TAG = "ExplanationFragment";
    private static final String KEY_VIDEO = "KEY_VIDEO";
    private static final String POSITION = "POSITION";

    /**
     * Optional. Called when the play-complete event arrives.
     */
    private VideoPlayCompleteListener onVideoPlayCompleteListener;
    /**
     * Handler that delivers message 10, the delayed play request; it is created in initData and
     * cleared in onDestroyView.
     */
    private PlayHandler mMainHandler;
    /**
     * Index of this page in the pager, compared with the pager's current item to decide whether to
     * play.
     */
    private int mPagePosition;
    private LoadingCover mLoadingCover;
    private GestureCover mGestureCover;
    private ControllerCover mControllerCover;

    private void initPlayer() {
        ReceiverGroup receiverGroup = ReceiverGroupProvider.get().getReceiverGroup(getContext());
        binding.videoView.setReceiverGroup(receiverGroup);

        // Covers are looked up by key in the provider's receiver group; a missing key yields null,
        // and a receiver of another type would fail the cast.
        mLoadingCover = (LoadingCover) receiverGroup.getReceiver("loading_cover");
        mGestureCover = (GestureCover) receiverGroup.getReceiver("gesture_cover");
        mControllerCover = (ControllerCover) receiverGroup.getReceiver("controller_cover");

        // This event handler only delegates to the default PlayerEventHandler behavior.
        binding.videoView.setEventHandler(new PlayerEventHandler() {
            @Override
            public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
                super.onAssistHandle(assist, eventCode, bundle);
            }
        });

        binding.videoView.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                // Every event except the timer update is logged.
                if (eventCode != OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE) {
                    Logger2.d(TAG, "[Ciel_Debug] :onPlayerEvent() called with: eventCode = [" + eventCode + "], bundle = [" + bundle + "]");
                }
                // Render start, resume and start all hide the poster so the video shows through;
                // completion only notifies the listener if one is set.
                switch (eventCode) {
                    case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:// 视频播放结束

                        if(null != onVideoPlayCompleteListener){
                            onVideoPlayCompleteListener.onVideoPlayComplete();
                        }

                        break;
                    case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
                        viewModel.showPoster.set(false);
                        break;
                    case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                        viewModel.showPoster.set(false);
                        break;
                    case OnPlayerEventListener.PLAYER_EVENT_ON_START:
                        viewModel.showPoster.set(false);
                        break;
                    default:
                        break;
                }
            }
        });

        binding.videoView.setOnErrorEventListener(new OnErrorEventListener() {
            @Override
            public void onErrorEvent(int eventCode, Bundle bundle) {
            }
        });
    }

    private boolean isCurrentPage() {
        // Finds the pager in the host activity. requireActivity throws if the fragment is
        // detached, and the activity must contain viewpager2_explanation.
        ViewPager2 pagerView = (ViewPager2) requireActivity().findViewById(R.id.viewpager2_explanation);
        return pagerView.getCurrentItem() == mPagePosition;
    }

    public static ExplanationFragment newInstance(Video video, int pos) {
        ExplanationFragment fragment = new ExplanationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_VIDEO, video);
        bundle.putInt(POSITION, pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stops playback, detaches the receiver group and drops the covers, then nulls binding so that
     * showBottom, hideBottom, isShowBottom and playOrStop return early afterwards.
     */
    private void releasePlayerResources() {
        if (binding != null) {
            binding.videoView.stop();
            binding.videoView.stopPlayback();
            binding.videoView.setReceiverGroup(null);

            mLoadingCover = null;
            mGestureCover = null;
            mControllerCover = null;
            binding = null;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The handler is created here because playOrStop and onPause post to it and clear it.
        mMainHandler = new PlayHandler(this);
        Bundle bundle = getArguments();
        // Without arguments, the position stays 0 and the view model gets no video.
        if (bundle != null) {
            mPagePosition = bundle.getInt(POSITION);
            Video video = bundle.getParcelable(KEY_VIDEO);
            viewModel.initData(video);
        }

        initPlayer();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_explanation;
    }

    public static class PlayHandler extends WeakHandler<ExplanationFragment> {

        public PlayHandler(ExplanationFragment owner) {
            super(owner);
        }

        public PlayHandler(ExplanationFragment owner, @Nullable Looper looper) {
            super(owner, looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Acts only while getOwner() returns a fragment and only for message 10, which
            // triggers the view model's realPlay.
            if (getOwner() != null && msg.what == 10) {
                getOwner().viewModel.realPlay();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Player resources are released first, then pending messages are dropped so that a queued
        // play request cannot reach realPlay after the view is gone.
        super.onDestroyView();
        releasePlayerResources();
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a pending delayed play before stopping, so a page paused within the 500 ms
        // window does not start later.
        mMainHandler.removeMessages(10);
        binding.videoView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming re-checks whether this page is current before scheduling play.
        playOrStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener never consumes keys, so they continue to the parent's handling.
        view.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                return false;
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ExplanationViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(JuneTvApplication.getInstance());
        // Scoped to this fragment, so each page gets its own ExplanationViewModel.
        return new ViewModelProvider(this, factory).get(ExplanationViewModel.class);
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each data source from the view model replaces the current one and starts playback right
        // away.
        viewModel.dataSourceEvent.observe(this, new Observer<DataSource>() {
            @Override
            public void onChanged(DataSource dataSource) {
                binding.videoView.setDataSource(dataSource);
                binding.videoView.start();

            }
        });

        binding.btnWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen for this page's video.
                DetailActivity.newInstance(getContext(), viewModel.getVideo());
            }
        });
    }

    public void showBottom() {
        if (binding != null) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }

    }

    public void hideBottom() {
        if (binding != null) {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false once the view has been destroyed.
     */
    public boolean isShowBottom() {
        if (null == binding) {
            return false;
        }

        return binding.rootLayout.getVisibility() == View.VISIBLE;
    }

    public void playOrStop() {
        if (null == binding) {
            return;
        }
        // Any earlier pending play is cancelled first, so repeated calls leave at most one queued
        // request.
        mMainHandler.removeMessages(10);


        if (isCurrentPage()) {
            // For example, when the current page resumes, realPlay runs about 500 ms later; if
            // onPause or another playOrStop comes first, the message is removed.
            mMainHandler.sendEmptyMessageDelayed(10, 500);
        } else {
            binding.videoView.stop();
        }
    }

    public void setOnVideoPlayCompleteListener(VideoPlayCompleteListener listener) {
        this.onVideoPlayCompleteListener = listener;
    }

    /**
     * Implemented by the host to learn when this page's video finishes; it is called from the
     * play-complete player event.
     */
    public interface VideoPlayCompleteListener {
        /**
         * 视频播放完成
         */
        public void onVideoPlayComplete();
    }
}
