/*
 * Base binding for layout_item_image_quality, holding the bound unnamed.ClassicCardViewModel and
 * static factories that inflate that layout or attach to an existing view of it. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's
 * default component when none is given. The subclass supplies setViewModel and the views.
 */
package com.tv.june.databinding;

import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public abstract class LayoutItemImageQualityBinding extends ViewDataBinding {
    /**
     * Holds the model whose observable fields drive the quality images; it is set only through
     * setViewModel and may be null.
     */
    @androidx.databinding.Bindable
    public unnamed.ClassicCardViewModel mViewModel;

    public LayoutItemImageQualityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable unnamed.ClassicCardViewModel viewModel);
    @androidx.annotation.Nullable
    public unnamed.ClassicCardViewModel getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static LayoutItemImageQualityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static LayoutItemImageQualityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutItemImageQualityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutItemImageQualityBinding>inflateInternal(inflater, R.layout.layout_item_image_quality, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutItemImageQualityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutItemImageQualityBinding>inflateInternal(inflater, R.layout.layout_item_image_quality, null, false, component);
    }
    /**
     * Expects the root view of a layout_item_image_quality layout.
     */
    public static LayoutItemImageQualityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemImageQualityBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (LayoutItemImageQualityBinding)bind(component, view, R.layout.layout_item_image_quality);
    }
}
