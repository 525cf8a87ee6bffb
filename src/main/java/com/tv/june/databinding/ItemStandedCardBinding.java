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
import com.tv.june.view.md.TitleSmall;

import unnamed.ClassicCardViewModel;

/**
 * Base binding for R.layout.item_standed_card that shows a ClassicCardViewModel through cardImage,
 * a TitleSmall titleView and vBottomMask.
 */
public abstract class ItemStandedCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TitleSmall titleView;

  @NonNull
  public final View vBottomMask;

  /**
   * Assigning this field directly schedules no rebind. Views update through setViewModel.
   */
  @Bindable
  public ClassicCardViewModel mViewModel;

  public ItemStandedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, TitleSmall titleView, View vBottomMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.titleView = titleView;
    // vBottomMask is held only so callers can reach it. This class binds no value to it.
    this.vBottomMask = vBottomMask;
  }

  public abstract void setViewModel(@Nullable ClassicCardViewModel viewModel);

  @Nullable
  public ClassicCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStandedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStandedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_standed_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_standed_card, null, false, component);
  }

  @Deprecated
  public static ItemStandedCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_standed_card layout.
    return (ItemStandedCardBinding)bind(component, view, R.layout.item_standed_card);
  }
}
