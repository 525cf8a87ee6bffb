/*
 * Holds the bindable state for one simple-home tile: a left icon, a right icon, a label and a
 * click listener, all empty until the caller sets them. It can be built with or without a
 * repository.
 */
package com.tv.june.ui.main;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tv.june.base.BaseCustomViewModel;

import unnamed.DataRepository;

public class SimpleHomeItemViewModel extends BaseCustomViewModel<DataRepository> {
    public ObservableField<Drawable> leftIcon = new ObservableField<>();
    public ObservableField<Drawable> rightIcon = new ObservableField<>();
    public ObservableField<String> label = new ObservableField<>();

    public ObservableField<View.OnClickListener> clickListener = new ObservableField<>();

    /**
     * Builds the item from the Application alone, with no repository passed.
     */
    public SimpleHomeItemViewModel(@NonNull Application application) {
        super(application);
    }

    public SimpleHomeItemViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
