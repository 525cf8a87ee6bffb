/*
 * Chooses the decoder type a player view starts with and hands it to the playerbase BaseVideoView.
 * The configured value is read first, live or general depending on the application's live-player
 * flag. The foreground activity may then replace it. BaseVideoView.init then runs with that value
 * in place of the incoming playerType, which is only logged.
 */
package com.tv.june.player;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.ui.detail.DetailActivity;
import com.tv.june.ui.explanation.ExplanationVideoActivity;
import com.tv.june.ui.live.LiveActivity;
import com.tv.june.ui.replay.ReplayActivity;
import com.tv.june.ui.timeshift.TimeShiftActivity;

import unnamed.DeviceConfig;
import unnamed.NavigationConfig;
import unnamed.AppManager;
import unnamed.Logger2;

public class JuneVideoView extends BaseVideoView {

    private static final String TAG = "JuneVideoView";

    public JuneVideoView(Context context) {
        super(context);
    }

    public JuneVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JuneVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int playerType) {
        Logger2.d(TAG, "init: " + playerType + "--" + "model:" + Build.HARDWARE);
        //直播使用直播默认解码控制
        int decoding = JuneTvApplication.getInstance().isLivePlayer() ? NavigationConfig.getLiveDecoding() : NavigationConfig.getDecoding();
        // The activity is looked up at init time, so the result depends on which activity is
        // current when the view is built. A null activity matches no branch and keeps the
        // configured value.
        Activity activity = AppManager.getAppManager().currentActivity();
        // The foreground activity may override the configured decoder type
        if (activity instanceof LiveActivity) {
            // Live and time-shift screens force 1 only on phones; other devices keep the
            // configured value.
            if (DeviceConfig.isPhone()) {
                decoding = 1;
            }
        } else if (activity instanceof TimeShiftActivity) {
            if (DeviceConfig.isPhone()) {
                decoding = 1;
            }
        } else if (activity instanceof ReplayActivity) {
            // Replay forces 1 on every device, and the explanation screen forces 2.
            decoding = 1;
        } else if (activity instanceof ExplanationVideoActivity) {
            decoding = 2;
        } else if (activity instanceof DetailActivity) {
        }
        super.init(context, attrs, defStyleAttr, decoding);
    }
}
