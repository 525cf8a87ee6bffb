/*
 * Declares the binding for the play-settings item layout: it holds the one bound button and the
 * current PlaySettingsItemViewModel. Its static inflate and bind methods create an instance for
 * that layout or attach one to an existing view. The shorter overloads fill in the default
 * DataBindingComponent and fall through to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.presenter.playsettings.PlaySettingsItemViewModel;
import com.tv.june.view.md.button.SettingGroupButton;

public abstract class ItemPlaySettingsItemBinding extends ViewDataBinding {

    /**
     * Button from the inflated layout, fixed at construction.
     */
    @NonNull
    public final SettingGroupButton button;
    /**
     * Current model, null until one is set; getViewModel returns it as stored.
     */
    @Bindable
    public PlaySettingsItemViewModel mViewModel;

    public ItemPlaySettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SettingGroupButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * The concrete class stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PlaySettingsItemViewModel viewModel);

    @Nullable
    public PlaySettingsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemPlaySettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlaySettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from item_play_settings_item, using the
     * default component.
     */
    public static ItemPlaySettingsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlaySettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPlaySettingsItemBinding>inflateInternal(inflater, R.layout.item_play_settings_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPlaySettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated layout gets no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<ItemPlaySettingsItemBinding>inflateInternal(inflater, R.layout.item_play_settings_item, null, false, component);
    }

    @Deprecated
    public static ItemPlaySettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlaySettingsItemBinding)bind(component, view, R.layout.item_play_settings_item);
    }
}
