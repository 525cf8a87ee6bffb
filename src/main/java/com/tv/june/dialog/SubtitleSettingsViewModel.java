/*
 * Hands subtitle settings straight to the repository: getSubtitleSettings looks them up by url and
 * insertSubtitleSettings stores an object, with no caching, validation or threading added here.
 */
package com.tv.june.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.SubtitleSettings;

import unnamed.DataRepository;

/**
 * 字幕设置
 */
public class SubtitleSettingsViewModel extends BaseCustomViewModel<DataRepository> {

    public SubtitleSettingsViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public SubtitleSettings getSubtitleSettings(String url) {
        return model.getSubtitleSettings(url);
    }

    public void insertSubtitleSettings(SubtitleSettings subtitleSettings) {
        model.insertSubtitleSettings(subtitleSettings);
    }
}
