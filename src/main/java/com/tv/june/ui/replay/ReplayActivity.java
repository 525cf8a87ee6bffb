/*
 * Receives a day's programme list and a start index through the intent and hands them to
 * ReplayViewModel. It then plays the current entry in a BaseVideoView whose covers come from a
 * receiver group. A play-complete event advances the view model's index and plays the next
 * address. dispatchKeyEvent drives the controller and gesture covers, which initPlayer must have
 * looked up first. Later resumes restart the current programme, and destroying the activity stops
 * playback.
 */
package com.tv.june.ui.replay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.kk.taurus.playerbase.assist.PlayerEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.databinding.ActivityReplayBinding;
import com.tv.june.dialog.AlertDialogViewModel;
import com.tv.june.presenter.epg.EpgViewModel;
import com.tv.june.presenter.playsettings.PlaySettingsItemViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialog;
import unnamed.ControllerCover;
import unnamed.GestureCover;
import unnamed.Logger2;
import unnamed.ReceiverGroupProvider;

/**
 * Replay screen: plays a finished programme chosen in the programme guide (EpgDialog), then the
 * day's following programmes one after another.
 */
public class ReplayActivity extends BaseCustomActivity<ActivityReplayBinding, ReplayViewModel> {
    private static final String TAG = "ReplayActivity";
    /**
     * These extra keys are shared by newInstance, which writes them, and initData, which reads
     * them.
     */
    private static final String EPG_INDEX = "EPG_INDEX";
    private static final String EPG_LIST = "EPG_LIST";

    private ControllerCover mControllerCover;
    private GestureCover mGestureCover;
    /**
     * It is created on first use in showExitDialog and reused after that.
     */
    private AlertDialog mAlertDialog;

    /**
     * The first onResume comes before anything was played; only later resumes restart playback.
     */
    private boolean mFirstInit = true;

    /**
     * @param index         position of the programme to play in epgViewModels
     * @param epgViewModels the programmes of the chosen day, in guide order
     */
    public static void newInstance(Context context, int index, List<EpgViewModel> epgViewModels) {
        Intent intent = new Intent(context, ReplayActivity.class);
        intent.putExtra(EPG_INDEX, index);
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
        // type, and EpgViewModel has to be Parcelable for the call to compile.
        intent.putParcelableArrayListExtra(EPG_LIST, new ArrayList<>(epgViewModels));
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_replay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ReplayViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ReplayViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        ArrayList<EpgViewModel> list = intent.getParcelableArrayListExtra(EPG_LIST);
        // If the index extra is missing, the index becomes -1, which getCurrent treats as out of
        // range, so startPlay then returns without playing.
        viewModel.setEpgViewModels(list, intent.getIntExtra(EPG_INDEX, -1));
        // initPlayer has to run before startPlay and before any key arrives, because both depend
        // on the receiver group and on the cover fields it sets.
        initPlayer();
        startPlay();
    }

    private void initPlayer() {
        ReceiverGroup receiverGroup = ReceiverGroupProvider.get().getReceiverGroup(this);
        binding.videoview.setReceiverGroup(receiverGroup);
        // dispatchKeyEvent uses these two covers to show and dismiss the controller and to seek.
        mControllerCover = (ControllerCover) receiverGroup.getReceiver("controller_cover");
        mControllerCover.hideMenuHint();
        mGestureCover = (GestureCover) receiverGroup.getReceiver("gesture_cover");
        binding.videoview.setEventHandler(new PlayerEventHandler() {
            @Override
            public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
                super.onAssistHandle(assist, eventCode, bundle);
                // Only the aspect ratio of the play settings applies to replay.
                if (eventCode == -200) {
                    // For this event code, the bundle has to hold a PlaySettingsItemViewModel
                    // under the key playSettingsItem.
                    PlaySettingsItemViewModel item = (PlaySettingsItemViewModel) bundle.getSerializable("playSettingsItem");
                    if (item.getGroupType() == 0) {
                        binding.videoview.setAspectRatio(item.getAspectRatio());
                    }
                }
            }
        });
        binding.videoview.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                // On play complete the next programme follows; after the last one the
                // screen closes.
                if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE) {
                    // moveToNext both checks and advances the index, so startPlay then reads the
                    // new current programme. For example, with three programmes and index 2, it
                    // returns false and the screen finishes.
                    if (viewModel.moveToNext()) {
                        startPlay();
                    } else {
                        finish();
                    }
                }
            }
        });
        binding.videoview.setOnErrorEventListener(new OnErrorEventListener() {
            @Override
            public void onErrorEvent(int eventCode, Bundle bundle) {
                // Errors are only logged, so playback neither retries nor moves on to the next
                // programme.
                Logger2.d(TAG, "onErrorEvent() called with: eventCode = [" + eventCode + "], bundle = [" + bundle + "]");
            }
        });
    }

    private void startPlay() {
        // Nothing plays when the view model's index is out of range.
        EpgViewModel epgViewModel = viewModel.getCurrent();
        if (epgViewModel == null) {
            return;
        }
        // getPlayUrl returns an empty string when the channel has no usable address, and that
        // string still goes into the DataSource.
        String url = viewModel.getPlayUrl(epgViewModel);
        Logger2.d(TAG, "replayPlayerURL:" + url);
        DataSource dataSource = new DataSource(url);
        dataSource.setTitle(viewModel.getTitle(epgViewModel));
        // The source is marked as not live, since a replay is a finished programme with a fixed
        // start and end.
        dataSource.setLive(false);
        binding.videoview.setDataSource(dataSource);
        binding.videoview.start();
    }

    /**
     * Confirm keys toggle pause and show the controller, LEFT and RIGHT seek while it shows, and
     * BACK closes the controller or else asks to leave.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // The controller state is read once, before the key is handled, so every branch below acts
        // on the state from before the press.
        boolean controllerShow = mControllerCover != null && mControllerCover.isShowing();
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_ENTER) {
            // Only ACTION_DOWN acts, but the method returns true for both down and up, so the up
            // event never reaches the default dispatch either.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (binding.videoview.isPlaying()) {
                    binding.videoview.pause();
                } else {
                    binding.videoview.resume();
                }
                // The controller is shown on every press that finds it hidden, whether that press
                // paused or resumed playback.
                if (!controllerShow) {
                    mControllerCover.show();
                }
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // BACK first dismisses a controller that is showing. Only a press with the
                // controller hidden opens the exit dialog, and BACK never reaches the default
                // handling.
                if (controllerShow) {
                    mControllerCover.dismiss();
                } else {
                    showExitDialog();
                }
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // When the controller is hidden, LEFT and RIGHT fall through to the default dispatch.
            if (controllerShow) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // preSeek runs only on the first down of a hold. Repeated downs keep calling
                    // seek, with true for RIGHT and false for LEFT, and endSeek runs on release.
                    if (event.getRepeatCount() == 0) {
                        mGestureCover.preSeek();
                    }
                    mGestureCover.seek(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT);
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    mGestureCover.endSeek();
                }
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // UP shows the controller through show(true) only when it is hidden; in every other
            // case UP falls through to the default dispatch.
            if (event.getAction() == KeyEvent.ACTION_DOWN && !controllerShow) {
                mControllerCover.show(true);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mFirstInit skips the resume that follows creation, because initData has already started
        // playback. A later resume sets the current programme's source again and starts it, unless
        // the view's state is 6.
        if (!mFirstInit && binding.videoview.getState() != 6) {
            startPlay();
        }
        mFirstInit = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is stopped here, after the base teardown, so the player does not outlive the
        // screen.
        binding.videoview.stopPlayback();
    }

    private void showExitDialog() {
        if (mAlertDialog == null) {
            AlertDialogViewModel alertDialogViewModel = new AlertDialogViewModel(getApplication());
            mAlertDialog = new AlertDialog(this, alertDialogViewModel);
        }
        // The positive listener is set again on every call, even on a reused dialog. It dismisses
        // the dialog and then finishes the activity.
        mAlertDialog.getAlertDialogViewModel().positiveListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                finish();
            }
        });
        // The headline is also set on every call before the dialog is shown.
        mAlertDialog.setHeadline(getString(R.string.exit_replay_hint));
        mAlertDialog.show();
    }
}
