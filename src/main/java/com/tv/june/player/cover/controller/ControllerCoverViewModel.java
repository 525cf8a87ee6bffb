/*
 * Holds the observable state a player control cover binds to: loading flag, title, time strings,
 * progress values, lock and hint flags, and two styled key hints. The constructor builds both
 * hints once from string resources, so their text follows the resources current at creation. The
 * remaining fields start at their defaults until other code sets them.
 */
package com.tv.june.player.cover.controller;

import android.app.Application;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;

import unnamed.SpannableUtils;
import unnamed.DeviceConfig;

/**
 * Description: 播放控制视图控制器
 */
public class ControllerCoverViewModel extends BaseCustomViewModel {

    /**
     * loading加载
     */
    public final ObservableField<Boolean> loading = new ObservableField<>(false);

    /**
     * 播放标题
     */
    public final ObservableField<String> title = new ObservableField<>();

    /**
     * 播放当前进度
     */
    public final ObservableField<String> currentTime = new ObservableField<>("00:00");

    /**
     * 播放总进度
     */
    public final ObservableField<String> totalTime = new ObservableField<>("00:00");

    /**
     * 当前进度值
     */
    public final ObservableField<Integer> progress = new ObservableField<>();

    /**
     * 次级进度值
     */
    public final ObservableField<Integer> secondaryProgress = new ObservableField<>();

    /**
     * 最大进度值
     */
    public final ObservableField<Integer> maxProgress = new ObservableField<>(100);

    /**
     * 锁屏控制器
     */
    public final ObservableField<Boolean> locked = new ObservableField<>();

    /**
     * 控制面板灭屏时，底部提示按键是否出现
     */
    public final ObservableField<Boolean> hintEnabled = new ObservableField<>(true);

    /**
     * Read from DeviceConfig once, when the model is constructed.
     */
    public final ObservableField<Boolean> phoneLayout = new ObservableField<>(DeviceConfig.isPhone());

    /**
     * Both hints are filled by the constructor through the two init methods below.
     */
    public final ObservableField<SpannableStringBuilder> controllerHint = new ObservableField<>();
    public final ObservableField<SpannableStringBuilder> menuHint = new ObservableField<>();

    public ControllerCoverViewModel(@NonNull Application application) {
        super(application);
        initControllerHint();
        initMenuHint();
    }

    /**
     * Joins "press", the down-key name padded with spaces and "select episode" into one spannable.
     * The padded center is passed both as a piece and as the part SpannableUtils singles out, and
     * the spaces keep it apart from its neighbours.
     */
    private void initControllerHint() {
        String prefix = getString(R.string.press);
        String center = " " + getString(R.string.key_down) + " ";
        String suffix = getString(R.string.select_episode);
        SpannableStringBuilder spannableString = SpannableUtils.getSpannableString(new String[]{prefix, center, suffix}, center);
        controllerHint.set(spannableString);
    }

    /**
     * Follows the same pattern as the controller hint, using the menu key and the menu label.
     */
    private void initMenuHint() {
        String prefix = getString(R.string.press);
        String center = " " + getString(R.string.key_menu) + " ";
        String suffix = getString(R.string.select_menu);
        SpannableStringBuilder spannableString = SpannableUtils.getSpannableString(new String[]{prefix, center, suffix}, center);
        menuHint.set(spannableString);
    }
}
