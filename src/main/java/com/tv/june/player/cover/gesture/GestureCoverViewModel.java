package com.tv.june.player.cover.gesture;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tv.june.base.BaseCustomViewModel;

/**
 * Description: 手势显示视图控制器
 */
public class GestureCoverViewModel extends BaseCustomViewModel {

    /**
     * 手势提示
     */
    public final ObservableField<String> gestureText = new ObservableField<>();

    /**
     * 手势图标
     */
    public final ObservableField<String> gestureIcon = new ObservableField<>();

    /**
     * Starts false, so the gesture display stays hidden until a gesture sets it.
     */
    public final ObservableField<Boolean> gestureVisible = new ObservableField<>(false);

    /**
     * Whether the seek time box shows; hidden until a key seek starts.
     */
    public final ObservableField<Boolean> showTimeText = new ObservableField<>(false);

    /**
     * Seek target and duration, "target / duration".
     */
    public final ObservableField<String> time = new ObservableField<>();

    /**
     * How far the seek moves from where it started, "+mm:ss" or "-mm:ss".
     */
    public final ObservableField<String> forwardText = new ObservableField<>();

    public GestureCoverViewModel(@NonNull Application application) {
        super(application);
    }
}
