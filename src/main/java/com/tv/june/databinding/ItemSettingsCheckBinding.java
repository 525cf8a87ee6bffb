/*
 * Declares the binding for the settings check layout, which exposes no named views and holds only
 * the current SettingsItem model. Its static inflate and bind methods create an instance for
 * item_settings_check or attach one to an existing view. The shorter overloads pass the default
 * DataBindingComponent on to the deprecated ones, which give the layout id to ViewDataBinding.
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

import unnamed.SettingsItem;

public abstract class ItemSettingsCheckBinding extends ViewDataBinding {

    /**
     * Current model, null until one is set; getViewModel returns it as stored.
     */
    @Bindable
    public SettingsItem mViewModel;

    /**
     * Takes no view arguments, because the views of this layout are held only by the concrete
     * class.
     */
    public ItemSettingsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete class stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SettingsItem viewModel);

    @Nullable
    public SettingsItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSettingsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSettingsCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view already inflated from item_settings_check, using the default
     * component.
     */
    public static ItemSettingsCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSettingsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingsCheckBinding>inflateInternal(inflater, R.layout.item_settings_check, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSettingsCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingsCheckBinding>inflateInternal(inflater, R.layout.item_settings_check, null, false, component);
    }

    @Deprecated
    public static ItemSettingsCheckBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSettingsCheckBinding)bind(component, view, R.layout.item_settings_check);
    }
}
