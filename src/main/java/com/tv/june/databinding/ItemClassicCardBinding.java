/*
 * Base type for a classic card item layout, exposing its image, title, subtitle and background
 * views and a bindable ClassicCardViewModel. Static inflate and bind helpers resolve
 * R.layout.item_classic_card through the data binding library. The short forms supply
 * DataBindingUtil's default component to the deprecated forms, and setViewModel is left to
 * subclasses, which schedule the rebind.
 */
package com.tv.june.databinding;

public abstract class ItemClassicCardBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final com.tv.june.view.md.LableMedium subTitleLabel;
    @androidx.annotation.NonNull
    public final com.tv.june.view.md.TitleSmall titleLabel;
    @androidx.annotation.NonNull
    public final android.view.View backgroundView;
    // variables
    @androidx.databinding.Bindable
    public unnamed.ClassicCardViewModel viewModel;

    /**
     * The views arrive already located and cast. _localFieldCount sizes the observable
     * registrations the subclass may hold.
     */
    public ItemClassicCardBinding(java.lang.Object _bindingComponent
            , android.view.View _root
            , int _localFieldCount
            , android.widget.ImageView imageView
            , com.tv.june.view.md.LableMedium subTitleLabel
            , com.tv.june.view.md.TitleSmall titleLabel
            , android.view.View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.subTitleLabel = subTitleLabel;
        this.titleLabel = titleLabel;
        this.backgroundView = backgroundView;
    }
    //getters
    @androidx.annotation.Nullable
    public unnamed.ClassicCardViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable unnamed.ClassicCardViewModel vm);

    @androidx.annotation.NonNull
    public static ItemClassicCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemClassicCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view rather than inflating a new one.
     */
    public static ItemClassicCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemClassicCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemClassicCardBinding>inflateInternal(inflater, com.seajoy.app.R.layout.item_classic_card, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemClassicCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemClassicCardBinding>inflateInternal(inflater, com.seajoy.app.R.layout.item_classic_card, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemClassicCardBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // The cast holds only when view was inflated from item_classic_card.
        return (ItemClassicCardBinding)bind(bindingComponent, view, com.seajoy.app.R.layout.item_classic_card);
    }
}
