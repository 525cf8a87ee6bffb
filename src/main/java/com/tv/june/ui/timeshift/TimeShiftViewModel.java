/*
 * View model for the time-shift screen that only passes the application and data repository to
 * BaseCustomViewModel.
 */
package com.tv.june.ui.timeshift;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tv.june.base.BaseCustomViewModel;

import unnamed.DataRepository;

public class TimeShiftViewModel extends BaseCustomViewModel<DataRepository> {

    public TimeShiftViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
