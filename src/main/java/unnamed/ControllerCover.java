/*
 * Player control overlay for the playerbase framework: it binds a seek bar, time labels, a title
 * and four buttons to a ControllerCoverViewModel. Player timer ticks arrive in onTimerUpdate and
 * reach the views through updateUI unless timerUpdateEnabled is off, which happens while dragging,
 * while a seek runs, or through the "timer_update_enable" group value. A released drag is
 * debounced through DismissHandler and ends in requestSeek. show slides the top and bottom bars in
 * and starts an 8-second auto-dismiss, and dismiss slides them out before hiding the cover.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.BaseInternalPlayer;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.CoverEventListener;
import com.kk.taurus.playerbase.receiver.GroupValueListenerRegistry;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.databinding.CoverControllerBinding;
import com.tv.june.player.cover.controller.ControllerCoverViewModel;

import java.util.Objects;

public class ControllerCover extends BaseCover implements CoverEventListener {


    /**
     * Last buffered percentage from onTimerUpdate; updateUI scales it to the bar maximum, e.g. 40
     * with max 1000 gives secondary progress 400.
     */
    public int bufferPercent;
    public ControllerCoverViewModel viewModel;

    /**
     * When false, timer ticks leave the UI alone; cleared on drag start, drag release and seek
     * start, set again on render start or seek complete.
     */
    public boolean timerUpdateEnabled = true;
    /**
     * Position picked by the last drag; -1 means none, and seekRunnable only seeks when it is 0 or
     * more.
     */
    public int seekPosition = -1;
    public CoverControllerBinding binding;
    /**
     * Message 0 hides the owning cover; the same handler also carries the delayed seekRunnable
     * posts.
     */
    public static class DismissHandler extends WeakHandler<ControllerCover> {
        public DismissHandler(ControllerCover cover) {
            super(cover);
        }

        public void dismissDelay() {
            // Dropping the pending message first makes each call restart the full 8000 ms
            // countdown instead of stacking dismissals.
            removeMessages(0);
            sendEmptyMessageDelayed(0, 8000);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                getOwner().dismiss();
            }
        }
    }
    /**
     * Created in initView, so show, sendSeekEvent and the handler's dismissDelay need initView to
     * have run first.
     */
    public DismissHandler dismissHandler;

    /**
     * Format string from TimeFormatter.getFormat, reused for every time label; set to null on a
     * new data source so the next tick derives it again.
     */
    public String timeText;
    /**
     * Defaults to true on non-phone devices; it is copied into the view model only in initView, so
     * hideMenuHint must be called before that to matter.
     */
    public boolean menuHintEnabled = !DeviceConfig.isPhone();

    /**
     * Defaults to true on phones and is copied into viewModel.phoneLayout only in initView, so
     * hideSettings must be called before that.
     */
    public boolean settingsEnabled = DeviceConfig.isPhone();

    //显示选集提示
    public void showSelectEpisodeHint(boolean show){
        // The episode hint is driven through the view model's locked flag; viewModel is null until
        // initView.
        viewModel.locked.set(show);
    }
    public void hideMenuHint() {
        menuHintEnabled = false;
    }
    public void hideSettings(){
        settingsEnabled=false;
    }

    /**
     * Callbacks for the four buttons; each click is ignored while no listener is set.
     */
    public interface ControllerListener {
        void onBackClick();

        void onPlayClick();

        void onSettingsClick();

        void onEpoiseClick();
    }
    public void setListener(ControllerListener listener) {
        this.listener = listener;
    }

    public ControllerListener listener;


    public ControllerCover(Context context) {
        super(context);
    }

    @Override
    public int getCoverLevel() {
        return levelMedium(0);
    }

    @Override
    public View createView(Context context) {
        binding = CoverControllerBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // Handler and view model are built before the listeners and the binding use them.
        dismissHandler = new DismissHandler(this);
        viewModel = new ControllerCoverViewModel(JuneTvApplication.getInstance());
        viewModel.hintEnabled.set(menuHintEnabled);
        viewModel.phoneLayout.set(settingsEnabled);
        binding.setViewModel(viewModel);

        binding.seekbarController.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags redraw here; setProgress calls made by updateUI report fromUser
                // false, so they do not loop back.
                if (b) {
                    updateUI(i, seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Ticks are stopped so they cannot pull the thumb away from the finger.
                timerUpdateEnabled = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendSeekEvent(seekBar.getProgress());
            }
        });

        binding.ivFullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fullscreen icon reports onBackClick.
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });

        binding.btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSettingsClick();
                }
            }
        });
        binding.ivPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPlayClick();
                }
            }
        });
        binding.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEpoiseClick();
                }
            }
        });
    }

    /**
     * Debounce: each call cancels the earlier pending seekRunnable and reposts it 300 ms later, so
     * several quick releases lead to a single seek to the last position.
     */
    private void sendSeekEvent(int progress) {
        timerUpdateEnabled = false;
        seekPosition = progress;
        dismissHandler.removeCallbacks(seekRunnable);
        dismissHandler.postDelayed(seekRunnable, 300);
    }

    private void updateUI(int progress, int max) {
        binding.seekbarController.setMax(max);
        binding.seekbarController.setProgress(progress);
        // e.g. bufferPercent 50 with max 3600 gives 0.5 * 3600 = 1800.
        binding.seekbarController.setSecondaryProgress((int) ((bufferPercent * 1f / 100) * max));
        viewModel.maxProgress.set(max);
        viewModel.progress.set(progress);
        viewModel.secondaryProgress.set((int) ((bufferPercent * 1f / 100) * max));
        // Both labels use timeText, which is null right after a data source change until the next
        // enabled tick sets it.
        viewModel.currentTime.set(TimeFormatter.getTime(timeText, progress));
        viewModel.totalTime.set(TimeFormatter.getTime(timeText, max));
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Registering on bind lets the group-value updates filtered below reach this cover.
        getGroupValue().registerOnGroupValueUpdateListener(dataUpdateListener);

    }


    public GroupValueListenerRegistry.FilteredValueListener dataUpdateListener = new GroupValueListenerRegistry.FilteredValueListener() {
        @Override
        public String[] filterKeys() {
            // "isLandscape" and "controller_top_enable" pass the filter but change nothing in
            // onValueUpdate.
            return new String[]{"complete_show", "timer_update_enable", "data_source", "isLandscape", "controller_top_enable"};
        }

        @Override
        public void onValueUpdate(String name, Object value) {
            switch (name) {
                case "complete_show":
                    // The value is cast to Boolean, so a non-Boolean value under this key throws
                    // ClassCastException.
                    if ((boolean) value) {
                        ControllerCover.this.dismiss();
                    }
                    break;
                case "controller_top_enable":
                    break;
                case "timer_update_enable":
                    timerUpdateEnabled = (boolean) value;
                    break;
                case "data_source":
                    DataSource data = (DataSource) value;
                    viewModel.title.set(data.getTitle());
                    break;
            }
        }
    };

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // Render start and seek complete turn ticks back on; a seek starting turns them off so
            // stale positions are not shown.
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE:
                timerUpdateEnabled = true;
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO:
                timerUpdateEnabled = false;
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // A new source clears any pending seek target and zeroes the bar and labels before
                // anything else.
                seekPending = false;
                viewModel.secondaryProgress.set(0);
                timeText = null;
                updateUI(0, 0);
                DataSource datasource = (DataSource) bundle.getSerializable("serializable_data");
                // With no source, or with empty data, the bar stays cleared and nothing is
                // published to the group value.
                if (datasource == null) {
                    return;
                }
                if (datasource.getData().isEmpty() || Objects.equals(datasource.getData(), "")) {
                    return;
                }
                getGroupValue().putObject("data_source", datasource);
                viewModel.title.set(datasource.getTitle());
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_STATUS_CHANGE:
                int status = bundle.getInt("int_data");
                // Paused sets loading to false and started sets it to true; other states leave it
                // unchanged.
                if (status==BaseInternalPlayer.STATE_PAUSED){
                    viewModel.loading.set(false);
                }else if (status==BaseInternalPlayer.STATE_STARTED){
                    viewModel.loading.set(true);
                }
                break;
        }
    }

    public Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            // Only runs a seek once a drag has stored a position; the BundlePool bundle carries it
            // under "int_data".
            if (seekPosition >= 0) {
                synchronized (this) {
                    Bundle bundle = BundlePool.obtain();
                    bundle.putInt("int_data", seekPosition);
                    requestSeek(bundle);
                }
            }
        }
    };

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    /**
     * Set by private event -201 so the next enabled tick shows seekTarget instead of the player's
     * value.
     */
    public boolean seekPending = false;
    public int seekTarget = -1;
    public int seekTicks = 0;

    @Override
    public void onTimerUpdate(int duration, int position, int percent) {
        // seekTicks is reset while ticks are off, so the one-tick hold counts only enabled ticks.
        if (!timerUpdateEnabled) {
            seekTicks = 0;
            return;
        }
        // The format is derived again when it is missing or when position differs from the bar's
        // current max.
        if (timeText == null || position != viewModel.maxProgress.get()) {
            timeText = TimeFormatter.getFormat(position);
        }
        bufferPercent = percent;
        // right after a seek, keep showing the seek target for one tick
        if (!seekPending || seekTicks >= 1) {
            updateUI(duration, position);
            seekPending = false;
        } else {
            updateUI(seekTarget, position);
            seekTicks++;
        }

    }

    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // Event -201 carries the position in "int_arg1" and the max in "int_arg2"; it draws
            // them at once and starts the one-tick hold. It returns null.
            case -201:
                if (bundle != null) {
                    int seekPosition = bundle.getInt("int_arg1");
                    updateUI(seekPosition, bundle.getInt("int_arg2"));
                    seekPending = true;
                    seekTicks = 0;
                    seekTarget = seekPosition;
                }

                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pending auto-dismiss and seek posts are dropped so they cannot fire after detach.
        if (dismissHandler != null) {
            dismissHandler.removeCallbacksAndMessages(null);
        }
    }

    public boolean isAndroid7OrLower() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
    }


    @Override
    public void show() {
        show(true);
    }

    public void show(boolean delay) {
        // The slide-in runs only when hidden; the timer below is rearmed or cancelled on every
        // call.
        if (!isShowing()) {
            super.show();
            // The bottom bar starts one height below its place and the top bar one height above.
            int height = binding.clControllerBottom.getHeight();
            AnimatorUtils.translationYAndAlpha(binding.clControllerBottom, height, 0, true);
            int topHeight = -binding.clControllerTop.getHeight();
            AnimatorUtils.translationYAndAlpha(binding.clControllerTop, topHeight, 0, true);
            binding.clControllerBottom.requestFocus();
        }
        if (delay) {
            dismissHandler.dismissDelay();
        } else {
            // show(false) keeps the bars up until something else dismisses them.
            dismissHandler.removeMessages(0);
        }
    }

    @Override
    public void dismiss() {
        // Once dismissing is set, further calls do nothing.
        if (!dismissing) {
            int height = binding.clControllerBottom.getHeight();
            // On API 25 and lower the cover is hidden at once; otherwise it is hidden when the
            // bottom bar's slide-out ends.
            if (isAndroid7OrLower()) {
                dismissing = true;
                dismissSuper();
            }
            // The cover is hidden when this slide-out ends; on API 25 and lower it was already
            // hidden above, and dismissSuper runs again here.
            AnimatorUtils.translationYAndAlpha(binding.clControllerBottom, 0, height, false,
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                            super.onAnimationEnd(animation, isReverse);
                            dismissSuper();
                        }

                        @Override
                        public void onAnimationStart(@NonNull Animator animation, boolean isReverse) {
                            super.onAnimationStart(animation, isReverse);
                            dismissing = true;
                        }
                    });
            // The top bar slides up by its own height; its listener adds nothing to the base
            // behavior.
            int topHeight = -binding.clControllerTop.getHeight();
            AnimatorUtils.translationYAndAlpha(binding.clControllerTop, 0, topHeight, false,
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                            super.onAnimationEnd(animation, isReverse);
                        }

                        @Override
                        public void onAnimationStart(@NonNull Animator animation, boolean isReverse) {
                            super.onAnimationStart(animation, isReverse);
                        }
                    });
        }
    }

    public void dismissDelay() {
        // Null check lets callers use this before initView without a crash.
        if (dismissHandler != null) {
            dismissHandler.dismissDelay();
        }
    }

    /**
     * Lets the animator listener reach BaseCover.dismiss without going through this class's
     * animated override.
     */
    private void dismissSuper() {
        super.dismiss();
    }


}
