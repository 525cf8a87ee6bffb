/*
 * Holds a dialog's title, styled message and positive and negative click handlers as observable
 * fields, so a bound layout picks up each value when a caller sets it; the class itself has no
 * logic.
 */
package com.tv.june.dialog;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tv.june.base.BaseCustomViewModel;

public class AlertDialogViewModel extends BaseCustomViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<SpannableStringBuilder> message = new ObservableField<>();
    public final ObservableField<View.OnClickListener> positiveListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> negativeListener = new ObservableField<>();

    public AlertDialogViewModel(@NonNull Application application) {
        super(application);
    }
}
