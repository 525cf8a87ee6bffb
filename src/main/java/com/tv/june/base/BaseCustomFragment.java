/*
 * Base fragment that wraps the attach context in the chosen app language when the user does not
 * follow the system. On phones, it calls the initMobileLayout hook once the view is created.
 */
package com.tv.june.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.DeviceConfig;
import unnamed.LanguageManager;

public abstract class BaseCustomFragment<V extends ViewDataBinding, VM extends BaseCustomViewModel>
        extends BaseLazyLoadFragment<V, VM> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        if (!LanguageManager.getInstance().isFollowSystem()) {
            super.onAttach(LanguageManager.attachBaseContext(context));
        } else {
            super.onAttach(context);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (DeviceConfig.isPhone()) {
            // 初始化移动端适配
            initMobileLayout();
        }
    }

    /**
     * Subclasses override this for phone layouts; it does nothing by default.
     */
    public void initMobileLayout() {
        return;
    }

}
