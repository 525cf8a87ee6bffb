/*
 * Declares the binding for the settings feedback layout: it exposes the submit button, the
 * feedback text field and the body text view, along with the current FeedbackItem model. Its
 * static inflate and bind methods create an instance for item_settings_feedback or attach one to
 * an existing view. The shorter overloads pass the default DataBindingComponent on to the
 * deprecated ones, which give the layout id to ViewDataBinding.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.view.md.BodyMedium;
import com.tv.june.view.md.button.FilledButton;

import unnamed.FeedbackItem;

public abstract class ItemSettingsFeedbackBinding extends ViewDataBinding {

    /**
     * The view references are final, so they stay fixed to the views given at construction for the
     * binding's whole life.
     */
    @NonNull
    public final FilledButton submitButton;
    @NonNull
    public final EditText feedbackEdit;
    @NonNull
    public final BodyMedium bodyText;
    /**
     * Current model, null until one is set; getViewModel returns it as stored.
     */
    @Bindable
    public FeedbackItem mViewModel;

    /**
     * The caller supplies the three views already taken from the inflated layout; this constructor
     * only stores them.
     */
    public ItemSettingsFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FilledButton submitButton, EditText feedbackEdit, BodyMedium bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.feedbackEdit = feedbackEdit;
        this.bodyText = bodyText;
    }

    /**
     * Implemented by the concrete class, which decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable FeedbackItem viewModel);

    @Nullable
    public FeedbackItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from item_settings_feedback, using the
     * default component.
     */
    public static ItemSettingsFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingsFeedbackBinding>inflateInternal(inflater, R.layout.item_settings_feedback, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated layout gets no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<ItemSettingsFeedbackBinding>inflateInternal(inflater, R.layout.item_settings_feedback, null, false, component);
    }

    @Deprecated
    public static ItemSettingsFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSettingsFeedbackBinding)bind(component, view, R.layout.item_settings_feedback);
    }
}
