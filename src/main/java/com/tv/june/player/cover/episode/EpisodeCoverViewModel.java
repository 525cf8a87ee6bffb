/*
 * Episode cover view model that adds nothing to BaseCustomViewModel beyond its constructor.
 */
package com.tv.june.player.cover.episode;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tv.june.base.BaseCustomViewModel;

public class EpisodeCoverViewModel extends BaseCustomViewModel {

    public EpisodeCoverViewModel(@NonNull Application application) {
        super(application);
    }
}
