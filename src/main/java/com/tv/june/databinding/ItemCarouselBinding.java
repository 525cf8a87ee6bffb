/*
 * Base type for a carousel item layout, holding the seven views the layout exposes and the
 * bindable CarouselViewModel. Callers obtain an instance through the static inflate or bind
 * helpers, which resolve R.layout.item_carousel through the data binding library. They then call
 * setViewModel, which subclasses implement to schedule a rebind. The shorter helper forms supply
 * DataBindingUtil's default component and delegate to the deprecated forms that take a component
 * explicitly.
 */
package com.tv.june.databinding;

public abstract class ItemCarouselBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.tv.june.view.md.button.CarouselButton buttonWatch;
    @androidx.annotation.NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageBackground;
    @androidx.annotation.NonNull
    public final com.tv.june.view.md.LableLarge subTitleLabel;
    @androidx.annotation.NonNull
    public final com.tv.june.view.md.TitleLarge titleLabel;
    @androidx.annotation.NonNull
    public final android.view.View maskView;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    @androidx.databinding.Bindable
    public unnamed.CarouselViewModel viewModel;

    /**
     * The local field count tells the base class how many observable fields the subclass can
     * register. The views are passed in already located and cast.
     */
    public ItemCarouselBinding(java.lang.Object _bindingComponent
            , android.view.View _root
            , int _localFieldCount
            , com.tv.june.view.md.button.CarouselButton buttonWatch
            , net.lucode.hackware.magicindicator.MagicIndicator indicator
            , android.widget.ImageView imageBackground
            , com.tv.june.view.md.LableLarge subTitleLabel
            , com.tv.june.view.md.TitleLarge titleLabel
            , android.view.View maskView
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonWatch = buttonWatch;
        this.indicator = indicator;
        this.imageBackground = imageBackground;
        this.subTitleLabel = subTitleLabel;
        this.titleLabel = titleLabel;
        this.maskView = maskView;
        this.viewPager = viewPager;
    }
    //getters
    @androidx.annotation.Nullable
    public unnamed.CarouselViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable unnamed.CarouselViewModel vm);

    @androidx.annotation.NonNull
    public static ItemCarouselBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemCarouselBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated item_carousel view instead of inflating a new one.
     */
    public static ItemCarouselBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemCarouselBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemCarouselBinding>inflateInternal(inflater, com.seajoy.app.R.layout.item_carousel, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemCarouselBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemCarouselBinding>inflateInternal(inflater, com.seajoy.app.R.layout.item_carousel, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemCarouselBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // The cast relies on view having been inflated from item_carousel, so that the library
        // returns this layout's binding class.
        return (ItemCarouselBinding)bind(bindingComponent, view, com.seajoy.app.R.layout.item_carousel);
    }
}
