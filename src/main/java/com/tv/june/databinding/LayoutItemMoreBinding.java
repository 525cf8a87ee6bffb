/*
 * Base binding for layout_item_more that exposes four image views and the bound
 * unnamed.ClassicCardViewModel. The four ImageView references are handed in through the
 * constructor and kept as final fields here. The static factories inflate that layout or attach to
 * an existing view of it. Every overload ends in the component-taking variant, which uses
 * DataBindingUtil's default component when none is given.
 */
package com.tv.june.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public abstract class LayoutItemMoreBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the caller's argument and never reassigned.
     */
    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.ImageView imageSecond;
    @NonNull
    public final android.widget.ImageView imageThird;
    @NonNull
    public final android.widget.ImageView imageFourth;
    /**
     * Set through the abstract setViewModel and may be null until a model is given.
     */
    @androidx.databinding.Bindable
    public unnamed.ClassicCardViewModel mViewModel;

    /**
     * Views are supplied by the caller in the order first, second, third, fourth, after the
     * binding component, the root view and the observable slot count.
     */
    public LayoutItemMoreBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , android.widget.ImageView imageFourth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
    }
    /**
     * Implementations store the model and schedule a rebind; getViewModel returns whatever was
     * last stored.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable unnamed.ClassicCardViewModel viewModel);
    @androidx.annotation.Nullable
    public unnamed.ClassicCardViewModel getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static LayoutItemMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static LayoutItemMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutItemMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutItemMoreBinding>inflateInternal(inflater, R.layout.layout_item_more, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static LayoutItemMoreBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutItemMoreBinding>inflateInternal(inflater, R.layout.layout_item_more, null, false, component);
    }
    /**
     * Expects the root view of a layout_item_more layout; the cast depends on the library
     * returning a binding for that layout id.
     */
    public static LayoutItemMoreBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemMoreBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (LayoutItemMoreBinding)bind(component, view, R.layout.layout_item_more);
    }
}
