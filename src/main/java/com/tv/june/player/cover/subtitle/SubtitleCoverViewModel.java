/*
 * Supplies subtitle settings for a given URL to the subtitle cover by passing the lookup to the
 * repository held by the base view model; it keeps no state of its own.
 */
package com.tv.june.player.cover.subtitle;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.SubtitleSettings;

import unnamed.DataRepository;

public class SubtitleCoverViewModel extends BaseCustomViewModel<DataRepository> {
    public SubtitleCoverViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public SubtitleSettings getSubtitleSettings(String url) {
        return repository.getSubtitleSettings(url);
    }
}
