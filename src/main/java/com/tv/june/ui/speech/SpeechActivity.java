/*
 * Runs a voice-search screen that listens for speech, shows matching live channels in a six-column
 * grid and hands the chosen channel to the live player. SpeechViewModel drives it through LiveData
 * events: availability starts listening, ready/end/rms events animate the voice ball, a recognised
 * query triggers a load, and each channel page fills the grid. SpeechHandler holds three delayed
 * messages that the activity restarts on data and key activity: finishing the screen after 8 s of
 * inactivity, stopping speech 1 s after the search key is released, and playing the first result
 * after 5 s. Digit keys also feed a hidden sequence that toggles voice debugging.
 */
package com.tv.june.ui.speech;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.Presenter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.bean.LiveChannel;
import com.tv.june.databinding.ActivitySpeechBinding;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.presenter.card.StandedCardPresenter;
import com.tv.june.ui.live.LiveActivity;
import com.tv.june.view.SearchVerticalGridView;

import java.util.List;

import unnamed.AppManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.ClassicCardViewModel;
import unnamed.LiveChannelEvent;
import unnamed.NavigationConfig;
import unnamed.WeakHandler;

/**
 * 语音界面
 */
public class SpeechActivity extends BaseCustomActivity<ActivitySpeechBinding, SpeechViewModel> {

    /**
     * Digit sequence that, once it appears anywhere in mDebugPassword, toggles voice debugging.
     */
    public static final String VOICE_DEBUG_PASSWORD = "505050";
    private static final String TAG = "SpeechActivity";

    /**
     * Created in initData; the observers and dispatchKeyEvent use it without a null check, so they
     * rely on initData having run first.
     */
    private SpeechHandler mMainHandler;
    /**
     * Digits typed so far; reset by Back, any non-digit key, or a successful match.
     */
    private String mDebugPassword = "";
    /**
     * Built lazily on the first channel page and reused for every later page.
     */
    private ArrayObjectAdapter mArrayObjectAdapter;

    /**
     * Runs its setup only once, guarded by the null adapter, so repeated channel events keep a
     * single grid configuration and adapter.
     */
    private void initResultList() {
        if (mArrayObjectAdapter == null) {
            binding.speechGrid.setNumColumns(6);
            binding.speechGrid.setVerticalSpacing(getResources().getDimensionPixelSize(com.seajoy.app.R.dimen.item_spacing));
            binding.speechGrid.setListener(new SearchVerticalGridView.SearchGridListener() {
                @Override
                public void focusOutFromLeft() {
                }

                @Override
                public void scrollToTop() {
                }

                @Override
                public void loadPreview() {
                }

                @Override
                public void loadMore() {
                    // Paging happens only here, when the grid reports it needs more; the new page
                    // arrives through channelsEvent and is appended there.
                    viewModel.nextPage();
                }

                @Override
                public void levaingToTop() {
                }
            });
            mArrayObjectAdapter = new ArrayObjectAdapter(new StandedCardPresenter());
            BaseItemBridgeAdapter adapter = new BaseItemBridgeAdapter(mArrayObjectAdapter) {
                @Override
                public ItemViewClickedListener getOnItemViewClickedListener() {
                    return new ItemViewClickedListener() {
                        @Override
                        public void onItemClicked(View view, Presenter.ViewHolder holder, Object item, int position) {
                            // The application-wide playing flag lets only the first click through,
                            // so a rapid second click cannot open the player twice; this class
                            // sets the flag and never clears it.
                            if (item instanceof ClassicCardViewModel) {
                                if (JuneTvApplication.getInstance().isSpeechSelectPlaying()) {
                                    return;
                                }
                                JuneTvApplication.getInstance().setSpeechSelectPlaying(true);
                                LiveChannel liveChannel = ((ClassicCardViewModel) item).getLiveChannel();
                                // If LiveActivity is already the second activity on the stack, the
                                // channel is sent to it as an event instead of starting another
                                // LiveActivity instance.
                                if (AppManager.getAppManager().getSecondActivity() instanceof LiveActivity) {
                                    EventBus.getDefault().post(new LiveChannelEvent(liveChannel));
                                } else {
                                    LiveActivity.newInstance(SpeechActivity.this, liveChannel.getUid(), liveChannel.getCategoryIndex());
                                }
                                // The search screen closes either way, returning to whichever
                                // LiveActivity receives the channel.
                                SpeechActivity.this.finish();
                            }
                        }
                    };
                }
            };
            // Adds focus highlighting to grid items, with dimming turned off.
            FocusHighlightHelper.setupBrowseItemFocusHighlight(adapter, 1, false);
            binding.speechGrid.setAdapter(adapter);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.seajoy.app.R.layout.activity_speech;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Arms the 8-second auto-finish right away, so an idle screen closes even if recognition
        // never starts.
        mMainHandler = new SpeechHandler(this);
        mMainHandler.finishDelay();

        viewModel.initSpeechRecognizer(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Listening starts only once the model reports recognition as available; a false value
        // leaves the screen idle until the auto-finish fires.
        viewModel.availableEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAvailable) {
                if (isAvailable) {
                    viewModel.startVoice();
                }
            }
        });
        viewModel.readyEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                binding.voiceBall.setSpeakingBg();
            }
        });
        viewModel.endEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                binding.voiceBall.setPauseBg();
            }
        });
        viewModel.rmsEvent.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float rms) {
                binding.voiceBall.setWaveData(rms);
            }
        });
        viewModel.queryEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String query) {
                // A query restarts the 8-second finish timer so the screen stays open while
                // results load.
                mMainHandler.finishDelay();
                viewModel.loadQuery(query);
            }
        });
        viewModel.channelsEvent.observe(this, new Observer<List<ClassicCardViewModel>>() {
            @Override
            public void onChanged(List<ClassicCardViewModel> items) {
                mMainHandler.finishDelay();
                mMainHandler.finishFirstLiveDelay();
                initResultList();
                // Page 1 replaces the old results and later pages append; for example, 12 items on
                // page 1 fill indices 0 to 11, and page 2 is added starting at index 12.
                if (viewModel.getPage() == 1) mArrayObjectAdapter.clear();
                mArrayObjectAdapter.addAll(mArrayObjectAdapter.size(), items);
            }
        });
    }

    /**
     * Appends the pressed digit, then checks whether the accumulated string contains the debug
     * sequence; both the view-model flag and the persisted NavigationConfig flag are flipped, so
     * repeating the sequence switches debugging back.
     */
    private void showDebug(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
                mDebugPassword += "0";
                break;
            case KeyEvent.KEYCODE_1:
                mDebugPassword += "1";
                break;
            case KeyEvent.KEYCODE_2:
                mDebugPassword += "2";
                break;
            case KeyEvent.KEYCODE_3:
                mDebugPassword += "3";
                break;
            case KeyEvent.KEYCODE_4:
                mDebugPassword += "4";
                break;
            case KeyEvent.KEYCODE_5:
                mDebugPassword += "5";
                break;
            case KeyEvent.KEYCODE_6:
                mDebugPassword += "6";
                break;
            case KeyEvent.KEYCODE_7:
                mDebugPassword += "7";
                break;
            case KeyEvent.KEYCODE_8:
                mDebugPassword += "8";
                break;
            case KeyEvent.KEYCODE_9:
                mDebugPassword += "9";
                break;
            default:
                break;
        }
        if (mDebugPassword.contains(VOICE_DEBUG_PASSWORD)) {
            mDebugPassword = "";
            viewModel.voiceDebugOpen.set(!viewModel.voiceDebugOpen.get());
            NavigationConfig.setOpenVoiceDebug(!NavigationConfig.isOpenVoiceDebug());
        }
    }

    /**
     * The system search request is consumed and only starts listening when recognition is not
     * already running, so a second request does not restart it.
     */
    @Override
    public boolean onSearchRequested() {
        if (!viewModel.isRecognizing()) {
            viewModel.startVoice();
        }
        return true;
    }

    @Override
    public boolean setDefaultBackground() {
        return false;
    }

    /**
     * Every key press pauses the auto-finish while the key is down; releasing it restarts both the
     * 8-second finish and the 5-second first-live timer.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            mMainHandler.removeFinish();
        } else {
            mMainHandler.finishDelay();
            mMainHandler.finishFirstLiveDelay();
        }
        switch (event.getKeyCode()) {
            // Back closes on key down and clears the debug digits; its key-up falls through to the
            // default dispatch.
            case KeyEvent.KEYCODE_BACK:
                mDebugPassword = "";
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    finish();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_0:
            case KeyEvent.KEYCODE_1:
            case KeyEvent.KEYCODE_2:
            case KeyEvent.KEYCODE_3:
            case KeyEvent.KEYCODE_4:
            case KeyEvent.KEYCODE_5:
            case KeyEvent.KEYCODE_6:
            case KeyEvent.KEYCODE_7:
            case KeyEvent.KEYCODE_8:
            case KeyEvent.KEYCODE_9:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    showDebug(event.getKeyCode());
                }
                break;
            // Any earlier pending stop is cancelled on both down and up, and a new one is queued 1
            // s after release, so holding the key keeps listening and a quick re-press cancels the
            // stop.
            case KeyEvent.KEYCODE_SEARCH:
            case KeyEvent.KEYCODE_VOICE_ASSIST:
                if (viewModel.isRecognitionAvailable()) {
                    mMainHandler.removeMessages(SpeechHandler.STOP_SPEAK);
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        mMainHandler.sendEmptyMessageDelayed(SpeechHandler.STOP_SPEAK, 1000);
                    }
                }
                break;
            // Any other key breaks the digit sequence, so the debug digits must be typed
            // consecutively.
            default:
                mDebugPassword = "";
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recognizer is destroyed and its reference cleared so the view model no longer holds
        // it after the activity is gone.
        if (viewModel.getRecognizer() != null) {
            viewModel.getRecognizer().destroy();
            viewModel.setRecognizer(null);
        }
        if (mMainHandler != null) {
            // Drops all pending finish, stop and first-live messages so none of them reach the
            // activity after destruction.
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }
    }

    @Override
    public SpeechViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SpeechViewModel.class);
    }

    /**
     * Extends WeakHandler, holding the activity through getOwner and checking it for null before
     * each message is handled.
     */
    public static class SpeechHandler extends WeakHandler<SpeechActivity> {
        private static final int FINISH_APP = 0;
        private static final int STOP_SPEAK = 1;
        private static final int PLAY_FIRST_LIVE = 2;

        public SpeechHandler(SpeechActivity owner) {
            super(owner);
        }

        /**
         * Cancels only the pending auto-finish; the stop and first-live messages are left alone.
         */
        public void removeFinish() {
            if (hasMessages(FINISH_APP)) {
                removeMessages(FINISH_APP);
            }
        }

        /**
         * Removing first keeps a single pending finish, so each call pushes the deadline out to a
         * full 8 s from now.
         */
        public void finishDelay() {
            removeFinish();
            sendEmptyMessageDelayed(FINISH_APP, 8 * 1000);
        }

        /**
         * Restarts the 5-second countdown to playing the first result, replacing any pending one.
         */
        public void finishFirstLiveDelay() {
            removeMessages(PLAY_FIRST_LIVE);
            sendEmptyMessageDelayed(PLAY_FIRST_LIVE, 5 * 1000);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Once the activity has been collected, queued messages are ignored.
            if (getOwner() == null) return;
            switch (msg.what) {
                case FINISH_APP:
                    getOwner().finish();
                    break;
                case STOP_SPEAK:
                    getOwner().viewModel.stopSpeak();
                    break;
                case PLAY_FIRST_LIVE:
                    getOwner().viewModel.playFirstLive();
                    break;
            }
        }
    }
}
