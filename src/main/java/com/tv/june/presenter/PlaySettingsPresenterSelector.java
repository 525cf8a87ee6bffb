/*
 * Registers two presenters for the play-settings list: settings items use
 * PlaySettingsItemPresenter, and feedback items reuse the detail page's EpisodePresenter.
 */
package com.tv.june.presenter;

import com.tv.june.presenter.detail.EpisodePresenter;
import com.tv.june.presenter.playsettings.PlaySettingsItemPresenter;

import unnamed.FeedbackItem;
import unnamed.SettingsItem;

/**
 * @PackageName: com.tv.june.presenter
 * @ClassName: com.tv.june.presenter.PlaySettingsPresenterSelector
 * @Description:  PresenterSelector
 */
public class PlaySettingsPresenterSelector extends BasePresenterSelector {
    public PlaySettingsPresenterSelector() {
        addClassPresenter(SettingsItem.class, new PlaySettingsItemPresenter());
        addClassPresenter(FeedbackItem.class,new EpisodePresenter());
    }

}
