/*
 * Plays a past segment of a channel that the user picks on a time ruler, sending the stream
 * through a local proxy port. initData reads the base stream URL and channel name from the
 * launching intent, sets up the ruler, registers its selection callback and wires the player
 * covers. Each selection builds a start/end query URL, rewrites it to the local port, builds a
 * localized title and starts playback. dispatchKeyEvent routes remote keys between the ruler, the
 * controller cover and the video view, and a held left or right key drives a repeating main-thread
 * runnable that scrolls the ruler in growing steps. onResume replays the last selected URL on
 * every resume after the first.
 */
package com.tv.june.ui.timeshift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.bean.Login;
import com.tv.june.databinding.ActivityTimeshiftBinding;
import com.tv.june.dialog.AlertDialogViewModel;
import com.tv.june.dialog.CustomerServiceViewModel;
import com.tv.june.player.core.XPort;
import com.tv.june.presenter.playsettings.PlaySettingsItemViewModel;
import com.tv.june.view.timeshift.TimeRulerView;

import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.AlertDialog;
import unnamed.ControllerCover;
import unnamed.CustomerServiceDialog;
import unnamed.GestureCover;
import unnamed.LanguageManager;
import unnamed.LanguageUtils;
import unnamed.LoadingCover;
import unnamed.Logger2;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.assist.PlayerEventHandler;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import unnamed.ReceiverGroupProvider;
import unnamed.AppManager;

public class TimeShiftActivity extends BaseCustomActivity<ActivityTimeshiftBinding, TimeShiftViewModel> {
    private static final String CHANNEL_NAME = "CHANNEL_NAME";
    private static final String PLAY_URL = "PLAY_URL";
    private static final String TAG = "TimeShiftActivity";

    /**
     * Bound to the main looper, so each scroll tick runs on the UI thread and can touch the ruler
     * view directly.
     */
    private Handler scrollHandler = new Handler(Looper.getMainLooper());
    private Runnable scrollRunnable;

    private LoadingCover mLoadingCover;
    private GestureCover mGestureCover;
    private ControllerCover mControllerCover;
    private AlertDialog mAlertDialog;

    private String mPlayPrefix;
    private String mOriginChannelName;
    private String mChannelName;
    private String mPlayUrl;

    // 快进快退变量
    private static final int SCROLL_INTERVAL_MS = 100; // 滚动间隔毫秒
    /**
     * Time the current left/right hold began; the scroll runnable measures elapsed time from here
     * to pick its step multiplier.
     */
    private long scrollStartTime;
    private int baseStep = 1; // 基础步长（分钟）
    /**
     * Set before startAutoScroll and read again on every tick, so the runnable always scrolls
     * toward the most recently pressed side.
     */
    private int scrollDirection; // 方向：SCROLL_LEFT/SCROLL_RIGHT
    private boolean isScrolling = false;
    private static final int SCROLL_LEFT = 1;
    private static final int SCROLL_RIGHT = 2;

    /**
     * Lets the first onResume pass without replaying, because no segment has been selected yet at
     * that point.
     */
    private volatile boolean mFirstInit = true;

    /**
     * Produces local wall-clock time with seconds and no zone offset; Locale.US keeps the digits
     * ASCII whatever the device language, and a new formatter per call avoids sharing a
     * SimpleDateFormat.
     */
    public static String formatCalendar(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        return sdf.format(calendar.getTime());
    }

    /**
     * The given playUrl is the base that the ruler's start/end query is later appended to.
     */
    public static void newInstance(Context context, String channelName, String playUrl) {
        Intent intent = new Intent(context, TimeShiftActivity.class);
        intent.putExtra(CHANNEL_NAME, channelName);
        intent.putExtra(PLAY_URL, playUrl);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_timeshift;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        mPlayPrefix = intent.getStringExtra(PLAY_URL);
        mOriginChannelName = intent.getStringExtra(CHANNEL_NAME);

        binding.timeRulerView.requestFocus();
        // The range must exist before the selection listener below can report any start/end pair.
        binding.timeRulerView.initTimeRange(7);

        binding.timeRulerView.setOnTimeSelectedListener(new TimeRulerView.TimeSelectedListener() {
            @Override
            public void onTimeSelected(Calendar startTime, Calendar endTime) {
                String startTimeStr = formatCalendar(startTime);
                String endTimeStr = formatCalendar(endTime);
                // For a base /p this gives /p?start=S&end=E, with S and E in formatCalendar's
                // form.
                mPlayUrl = mPlayPrefix + "?start=" + startTimeStr + "&end=" + endTimeStr;
                // mPlayUrl keeps the proxied form so that onResume replays the same address.
                mPlayUrl = changeLocalTimeShiftUrl(mPlayUrl);
                Logger2.d(TAG, "onTimeSelected: playurl: " + mPlayUrl);
                // Must run before startPlay, which reads the mChannelName written here as the
                // player title.
                formatChannelName(startTime, endTime);
                startPlay(mPlayUrl, mChannelName);
            }
        });

        initPlayer();
    }

    private void initPlayer() {
        ReceiverGroup receiverGroup = ReceiverGroupProvider.get().getReceiverGroup(this);
        binding.videoView.setReceiverGroup(receiverGroup);
        // Receivers are looked up by key, and each cast assumes the group stores that cover type
        // under that key.
        mLoadingCover = (LoadingCover) receiverGroup.getReceiver("loading_cover");
        mControllerCover = (ControllerCover) receiverGroup.getReceiver("controller_cover");
        mControllerCover.hideMenuHint();
        mGestureCover = (GestureCover) receiverGroup.getReceiver("gesture_cover");
        binding.videoView.setEventHandler(new PlayerEventHandler() {
            @Override
            public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
                super.onAssistHandle(assist, eventCode, bundle);
                // Assist event -200 carries a serialized settings item: group 0 changes the aspect
                // ratio, group 4 opens the customer-service dialog, and other groups do nothing
                // here.
                if (eventCode == -200) {
                    PlaySettingsItemViewModel playSettingsItemViewModel = (PlaySettingsItemViewModel) bundle.getSerializable("playSettingsItem");
                    switch (playSettingsItemViewModel.getGroupType()) {
                        case 0:
                            binding.videoView.setAspectRatio(playSettingsItemViewModel.getAspectRatio());
                            break;
                        case 4:
                            // The dialog opens only when the application holds a customer-service
                            // bean, and it shows that bean's ad URL.
                            Login.AdsBean adsBean = JuneTvApplication.getInstance().getCustomerServiceBean();
                            if (adsBean != null) {
                                CustomerServiceViewModel customerServiceViewModel = new CustomerServiceViewModel(getApplication());
                                customerServiceViewModel.serviceContent.set(adsBean.getAd_url());
                                new CustomerServiceDialog(AppManager.getAppManager().currentActivity(), customerServiceViewModel).show();
                            }
                            break;
                    }
                }
            }
        });

        binding.videoView.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                if (eventCode != OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE) {
                    Logger2.d(TAG, "[Ciel_Debug] :onPlayerEvent() called with: eventCode = [" + eventCode + "], bundle = [" + bundle + "]");
                }
                switch (eventCode) {
                    case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                        // Reaching the end of the recorded segment closes the screen.
                        finish();
                        break;
                }

            }
        });

        binding.videoView.setOnErrorEventListener(new OnErrorEventListener() {
            @Override
            public void onErrorEvent(int eventCode, Bundle bundle) {
                Logger2.d(TAG, "onErrorEvent() called with: eventCode = [" + eventCode + "], bundle = [" + bundle + "]");
            }
        });
    }

    /**
     * The pattern gives month, day, AM/PM marker and 24-hour time, and the app language's locale
     * decides month names and marker text; the result is the original name followed by " ( start -
     * end )".
     */
    private void formatChannelName(Calendar startTime, Calendar endTime) {
        Locale locale = LanguageManager.getInstance().getLanguageLocale();
        String pattern;
        if (LanguageUtils.isChinese()) {
            pattern = "M月d日 a HH:mm";
        } else {
            pattern = "MMM d a HH:mm";
        }
        DateFormat dateFormat = new SimpleDateFormat(pattern, locale);
        String startTimeStr = dateFormat.format(startTime.getTime());
        String endTimeStr = dateFormat.format(endTime.getTime());

        mChannelName = mOriginChannelName + " ( " + startTimeStr + " - " + endTimeStr + " )";
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Both visibility states are captured once before any branch changes them, so each branch
        // acts on the state at the moment of the key press.
        boolean controllerShow = isControllerShow();
        boolean timeRulerViewShow = isTimeRulerViewShow();
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE
                || keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (timeRulerViewShow) {
                    hideTimeRulerView();
                    return true;
                }
                // Toggles playback, except that MEDIA_PAUSE can only pause and never resumes; the
                // controller is shown afterwards in either case.
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                } else if (keyCode != KeyEvent.KEYCODE_MEDIA_PAUSE) {
                    binding.videoView.resume();
                }
                if (!isControllerShow()) {
                    mControllerCover.show();
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Back closes the controller first, then the ruler, and only then asks to exit,
                // and it consumes the key in every case.
                if (controllerShow) {
                    mControllerCover.dismiss();
                    return true;
                }
                if (timeRulerViewShow) {
                    hideTimeRulerView();
                    return true;
                } else {
                    showExitDialog();
                    return true;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (controllerShow) {
                    mControllerCover.dismiss();
                    return true;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Up shows the controller only when neither the ruler nor the controller is
                // visible.
                if (!timeRulerViewShow) {
                    if (!controllerShow) {
                        mControllerCover.show(true);
                        return true;
                    }
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (controllerShow) {
                    // preSeek runs once per hold, each down event including repeats seeks one
                    // step, and the matching ACTION_UP calls endSeek.
                    if (event.getRepeatCount() == 0) {
                        mGestureCover.preSeek();
                    }
                    mGestureCover.seek(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT);
                    return true;
                } else {
                    if (!timeRulerViewShow) {
                        showTimeRulerView();
                        return true;
                    }
                }
                // Reached only when the controller is hidden and the ruler was already visible, so
                // the first press only shows the ruler and later presses scroll it.
                if (isTimeRulerViewShow()) {
                    scrollDirection = keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? SCROLL_LEFT : SCROLL_RIGHT;
                    startAutoScroll();
                    return true;
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                // Every left/right release is consumed and stops scrolling, whether or not a
                // scroll was running.
                stopAutoScroll();
                if (controllerShow) {
                    mGestureCover.endSeek();
                }
                return true;
            }
        }
        // Other keys, and any actions not handled above, fall through to default dispatch.
        return super.dispatchKeyEvent(event);
    }

    private boolean isTimeRulerViewShow() {
        return binding.timeRulerView.getVisibility() == View.VISIBLE;
    }

    private boolean isControllerShow() {
        return mControllerCover != null && mControllerCover.isShowing();
    }

    private void startAutoScroll() {
        // Held keys keep delivering ACTION_DOWN repeats; this guard stops each repeat from
        // starting another self-reposting chain.
        if (isScrolling) return;
        isScrolling = true;
        scrollStartTime = System.currentTimeMillis();

        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                long pressDuration = System.currentTimeMillis() - scrollStartTime;
                int multiplier = 1;

                // With baseStep 1, a 1.5 s hold moves the ruler 2 minutes per 100 ms tick, 4 s
                // moves 3 minutes, and anything over 5 s moves 5 minutes.
                if (pressDuration > 5000) multiplier = 5;
                else if (pressDuration > 3000) multiplier = 3;
                else if (pressDuration > 1000) multiplier = 2;

                int step = baseStep * multiplier;
                if (scrollDirection == SCROLL_LEFT) {
                    // Left passes positive minutes and right negative, following the ruler's own
                    // sign convention.
                    binding.timeRulerView.scrollByMinutes(step);
                } else if (scrollDirection == SCROLL_RIGHT) {
                    binding.timeRulerView.scrollByMinutes(-step);
                }

                // The runnable reposts itself until stopAutoScroll removes it; nothing else ends
                // the loop.
                scrollHandler.postDelayed(this, SCROLL_INTERVAL_MS);
            }
        };
        scrollHandler.post(scrollRunnable);
    }

    private void stopAutoScroll() {
        // Clears isScrolling only when a runnable exists, so the next startAutoScroll can begin a
        // fresh hold timer.
        if (isScrolling && scrollRunnable != null) {
            scrollHandler.removeCallbacks(scrollRunnable);
            isScrolling = false;
        }
    }

    private void hideTimeRulerView() {
        binding.timeRulerView.setVisibility(View.GONE);
    }

    private void showTimeRulerView() {
        binding.timeRulerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Stopping the loop first keeps a queued tick from reaching the ruler after the activity
        // has been destroyed.
        stopAutoScroll();
        super.onDestroy();
        binding.videoView.stopPlayback();
    }

    private void startPlay(String uri, String channelName) {
        DataSource dataSource = new DataSource(uri);
        dataSource.setTitle(channelName);
        // Marked as not live because it plays a bounded recorded segment.
        dataSource.setLive(false);
        Logger2.d(TAG, "timeshiftPlayerURL:" + uri);
        binding.videoView.setDataSource(dataSource);
        binding.videoView.start();
    }

    // Points the stream at the local proxy port and passes the original host as the server parameter
    public static String changeLocalTimeShiftUrl(String streamUrl) {
        try {
            URL url = new URL(streamUrl);
            // Keeps the host and drops any port from the authority, so host h with port 80 becomes
            // h.
            String host = url.getAuthority().split(":")[0];
            url.getProtocol();
            String path = url.getPath();
            String query = url.getQuery();
            // The query is kept, so the start/end parameters built in onTimeSelected survive the
            // rewrite.
            String pathWithQuery = (query != null && !query.isEmpty()) ? path + "?" + query : path;
            // The port comes from XPort and the scheme is always plain http on loopback.
            final String baseUrl = "http://127.0.0.1:" + XPort.getInstance().getmXQLivePort();
            String fullUrl = baseUrl + pathWithQuery;
            fullUrl += "&server=" + host + ":4001";
            return fullUrl;
        } catch (Exception e) {
            // malformed URL: fall through to an empty result
        }
        // Any exception, such as a malformed URL, yields an empty string, which is then passed on
        // to startPlay unchanged.
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays only after the first resume and once a segment has been chosen; when the player
        // reports state 6 it returns without restarting.
        if (!mFirstInit && mPlayUrl != null) {
            if (binding.videoView.getState() == 6) return;
            startPlay(mPlayUrl, mChannelName);
        }
        mFirstInit = false;
    }

    @Override
    public TimeShiftViewModel initViewModel() {
        // The shared factory builds the view model with its repository, and ViewModelProviders
        // keeps the same instance across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(TimeShiftViewModel.class);
    }

    private void showExitDialog() {
        // The dialog is built once and reused, while the confirm listener is set again each time;
        // confirming dismisses the dialog and closes the activity.
        if (mAlertDialog == null) {
            AlertDialogViewModel alertDialogViewModel = new AlertDialogViewModel(TimeShiftActivity.this.getApplication());
            mAlertDialog = new AlertDialog(TimeShiftActivity.this, alertDialogViewModel);
        }
        mAlertDialog.getAlertDialogViewModel().positiveListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                TimeShiftActivity.this.finish();
            }
        });
        mAlertDialog.setHeadline(getString(R.string.exit_timeshift_hint));
        mAlertDialog.show();
    }
}
