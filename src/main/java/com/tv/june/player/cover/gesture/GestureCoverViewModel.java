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

    public GestureCoverViewModel(@NonNull Application application) {
        super(application);
    }
}
