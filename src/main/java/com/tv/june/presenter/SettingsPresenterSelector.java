/*
 * Registers two presenters for the settings page: settings items render as check items and
 * feedback items render through the feedback presenter.
 */
package com.tv.june.presenter;

import com.tv.june.presenter.settings.SettingsCheckItemPresenter;
import com.tv.june.presenter.settings.SettingsFeedbackItemPresenter;

import unnamed.FeedbackItem;
import unnamed.SettingsItem;

/**
 * 设置页PresenterSelector
 */

public class SettingsPresenterSelector extends BasePresenterSelector {

    public SettingsPresenterSelector() {
        addClassPresenter(SettingsItem.class, new SettingsCheckItemPresenter());
        addClassPresenter(FeedbackItem.class,new SettingsFeedbackItemPresenter());
    }

}
