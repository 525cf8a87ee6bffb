/*
 * Base binding for the item_zhuyin layout. It holds the bound unnamed.ZhuyinModel and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in a component-taking variant, which uses DataBindingUtil's
 * default component when the caller passes none. The concrete subclass supplies setViewModel and
 * the view wiring.
 */
package com.tv.june.databinding;

import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public abstract class ItemZhuyinBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setViewModel and read back by getViewModel and by the
     * binding pass, so it stays null until a model is set.
     */
    @androidx.databinding.Bindable
    public unnamed.ZhuyinModel mViewModel;

    public ItemZhuyinBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind instead of updating
     * views at once; null is accepted.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable unnamed.ZhuyinModel viewModel);
    @androidx.annotation.Nullable
    public unnamed.ZhuyinModel getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static ItemZhuyinBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemZhuyinBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemZhuyinBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemZhuyinBinding>inflateInternal(inflater, R.layout.item_zhuyin, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemZhuyinBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ItemZhuyinBinding>inflateInternal(inflater, R.layout.item_zhuyin, null, false, component);
    }
    /**
     * The view must be the root view of an item_zhuyin layout for the lookup and cast to succeed.
     */
    public static ItemZhuyinBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemZhuyinBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (ItemZhuyinBinding)bind(component, view, R.layout.item_zhuyin);
    }
}
