/*
 * Tracks a screen's data state as loading, complete or error in an observable field that data
 * binding can watch, with hint texts and error-view options beside it. It starts in loading. The
 * set methods that take a message write a hint before switching status, while the no-argument ones
 * change only the status and leave earlier hints in place.
 */
package com.tv.june.bean;

import android.view.View;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class StatusModel {
    private static final String TAG = StatusModel.class.getSimpleName();
    public static final int DATA_STATUS_LOADING = 0;
    public static final int DATA_STATUS_COMPLETE = 1;
    public static final int DATA_STATUS_ERROR = 2;

    public final ObservableField<Integer> status = new ObservableField<>(DATA_STATUS_LOADING);
    public final ObservableField<String> loadingHint = new ObservableField<>();
    public final ObservableField<Boolean> showErrorLogo = new ObservableField<>(true);
    public final ObservableField<Boolean> showRetryBtn = new ObservableField<>(true);
    public final ObservableField<String> errorHint = new ObservableField<>("An error occurred");
    public final SingleLiveEvent<View> onErrorClickEvent = new SingleLiveEvent<>();
    public final ObservableField<View.OnClickListener> onErrorClickListener = new ObservableField<>();

    public boolean isCompleteStatus() {
        // status.get() returns an Integer compared with an int, so it is unboxed and compared by
        // value. A null status would throw a NullPointerException here.
        return status.get() == DATA_STATUS_COMPLETE;
    }

    public boolean isErrorStatus() {
        return status.get() == DATA_STATUS_ERROR;
    }

    public boolean isLoadingStatus() {
        return status.get() == DATA_STATUS_LOADING;
    }

    public void setCompleteStatus(String message) {
        // Clears any earlier error text so it does not linger once the state turns complete.
        errorHint.set("");
        status.set(DATA_STATUS_COMPLETE);
    }

    public void setErrorStatus(String message) {
        errorHint.set(message);
        status.set(DATA_STATUS_ERROR);
    }

    public void setLoadingStatus(String message) {
        loadingHint.set(message);
        status.set(DATA_STATUS_LOADING);
    }

    public void setCompleteStatus() {
        status.set(DATA_STATUS_COMPLETE);
    }

    public void setErrorStatus() {
        status.set(DATA_STATUS_ERROR);
    }

    public void setLoadingStatus() {
        status.set(DATA_STATUS_LOADING);
    }
}
