package com.tv.june.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tv.june.base.BaseCustomViewModel;

public class CustomerServiceViewModel extends BaseCustomViewModel {

    public final ObservableField<String> serviceContent = new ObservableField();

    public CustomerServiceViewModel(@NonNull Application application) {
        super(application);
    }
}
