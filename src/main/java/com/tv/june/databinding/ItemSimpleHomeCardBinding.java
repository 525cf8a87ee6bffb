package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.view.md.TitleLarge;

import unnamed.ClassicCardViewModel;

/**
 * Base binding for R.layout.item_simple_home_card that shows a ClassicCardViewModel through
 * cardImage, titleView and vMask.
 */
public abstract class ItemSimpleHomeCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TitleLarge titleView;

  /**
   * This is the view with id view_bottom_mask. It has no bound expression and is found by id only.
   */
  @NonNull
  public final View vMask;

  @Bindable
  public ClassicCardViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The Impl passes 4.
   */
  public ItemSimpleHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, TitleLarge titleView, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.titleView = titleView;
    this.vMask = vMask;
  }

  public abstract void setViewModel(@Nullable ClassicCardViewModel viewModel);

  @Nullable
  public ClassicCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSimpleHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSimpleHomeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_home_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSimpleHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_home_card, null, false, component);
  }

  @Deprecated
  public static ItemSimpleHomeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_simple_home_card layout.
    return (ItemSimpleHomeCardBinding)bind(component, view, R.layout.item_simple_home_card);
  }
}
