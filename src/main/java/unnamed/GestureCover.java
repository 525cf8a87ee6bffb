package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;

import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.databinding.CoverGestureBinding;
import com.tv.june.player.cover.gesture.GestureCoverViewModel;

/**
 * Always-shown bottom cover: passes the touch gestures on the picture to the screen's
 * {@link GestureCallback}, and carries out key seeking (preSeek, seek per key press, endSeek),
 * showing the target time and previewing it on the controller cover.
 */
public class GestureCover extends BaseCover {

    /**
     * How far one seek step moves, in ms.
     */
    private static final int SEEK_STEP_MS = 10000;

    public CoverGestureBinding binding;
    public GestureCoverViewModel viewModel;
    public GestureCallback gestureCallback;
    public GestureDetector gestureDetector;

    public boolean seeking;
    public int seekStartPosition;
    public int seekTarget;
    public int seekDuration;
    public String timeFormat;

    @SuppressLint("ClickableViewAccessibility")
    public GestureCover(Context context) {
        super(context);
        viewModel = new GestureCoverViewModel(JuneTvApplication.getInstance());
        binding.setViewModel(viewModel);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                if (gestureCallback != null) {
                    gestureCallback.onDown(e);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                if (gestureCallback != null) {
                    gestureCallback.onSingleTapConfirmed(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                if (gestureCallback != null) {
                    gestureCallback.onDoubleTap(e);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                if (gestureCallback != null) {
                    gestureCallback.onScroll(e1, e2, distanceX, distanceY);
                }
                return true;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                if (gestureCallback != null) {
                    gestureCallback.onLongPress(e);
                }
            }
        });
        getView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                int action = event.getActionMasked();
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                        && gestureCallback != null) {
                    gestureCallback.onEndGesture();
                }
                return true;
            }
        });
        // The gesture layer lies under the other covers and stays shown.
        show();
    }

    @Override
    public View createView(Context context) {
        binding = CoverGestureBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public int getCoverLevel() {
        return levelLow(0);
    }

    public void setOnTouchGestureListener(GestureCallback callback) {
        this.gestureCallback = callback;
    }

    /**
     * Puts the landscape flag into the group value "isLandscape" for the other covers.
     */
    public void setLandscape(boolean landscape) {
        getGroupValue().putObject("isLandscape", landscape);
    }

    /**
     * Starts a key seek from the current position. Nothing happens for a source without a
     * duration (live).
     */
    public void preSeek() {
        MediaController.MediaPlayerControl player = getPlayerControl();
        if (player == null || player.getDuration() <= 0) {
            seeking = false;
            return;
        }
        seeking = true;
        seekDuration = player.getDuration();
        seekStartPosition = player.getCurrentPosition();
        seekTarget = seekStartPosition;
        timeFormat = TimeFormatter.getFormat(seekDuration);
    }

    /**
     * Moves the seek target one step forward or back, shows it and previews it on the controller.
     */
    public void seek(boolean forward) {
        if (!seeking) {
            preSeek();
            if (!seeking) {
                return;
            }
        }
        int target = seekTarget + (forward ? SEEK_STEP_MS : -SEEK_STEP_MS);
        seekTarget = Math.max(0, Math.min(target, seekDuration));

        int delta = seekTarget - seekStartPosition;
        viewModel.forwardText.set((delta < 0 ? "-" : "+") + TimeFormatter.getTime(timeFormat, Math.abs(delta)));
        viewModel.time.set(TimeFormatter.getTime(timeFormat, seekTarget) + " / "
                + TimeFormatter.getTime(timeFormat, seekDuration));
        viewModel.showTimeText.set(true);

        Bundle bundle = BundlePool.obtain();
        bundle.putInt("int_arg1", seekTarget);
        bundle.putInt("int_arg2", seekDuration);
        notifyPrivateEvent("controller_cover", -201, bundle);
    }

    /**
     * Ends the key seek and asks the player to seek to the target.
     */
    public void endSeek() {
        if (!seeking) {
            return;
        }
        seeking = false;
        viewModel.showTimeText.set(false);
        Bundle bundle = BundlePool.obtain();
        bundle.putInt("int_data", seekTarget);
        requestSeek(bundle);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // A new source ends a seek begun on the old one.
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET) {
            seeking = false;
            viewModel.showTimeText.set(false);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }
}
