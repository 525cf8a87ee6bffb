/*
 * Gives typed access to the views of the item_wide_standed_card layout and to the
 * ClassicCardViewModel it displays. This card has no background view, only content, cover, title,
 * subtitle and outline. Static inflate and bind calls all go through the deprecated overloads,
 * which pass item_wide_standed_card and a binding component to ViewDataBinding. A concrete
 * subclass supplies the views through the constructor and implements setViewModel, which stores
 * the model that getViewModel reads.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.view.md.LableMedium;
import com.tv.june.view.md.TitleSmall;

import unnamed.ClassicCardViewModel;

public abstract class ItemWideStandedCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LableMedium subTitleView;

  @NonNull
  public final TitleSmall titleView;

  @NonNull
  public final View outlineView;

  /**
   * Last model handed to setViewModel; the getter returns it as stored, and it is null before the
   * first call.
   */
  @Bindable
  public ClassicCardViewModel mViewModel;

  /**
   * _localFieldCount gives how many observable slots the subclass registers. The five views are
   * already looked up from the inflated hierarchy.
   */
  public ItemWideStandedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView coverImage, LableMedium subTitleView,
      TitleSmall titleView, View outlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.outlineView = outlineView;
  }

  public abstract void setViewModel(@Nullable ClassicCardViewModel viewModel);

  @Nullable
  public ClassicCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWideStandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and receives the card only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWideStandedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWideStandedCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWideStandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ItemWideStandedCardBinding>inflateInternal(inflater, R.layout.item_wide_standed_card, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemWideStandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ItemWideStandedCardBinding>inflateInternal(inflater, R.layout.item_wide_standed_card, null, false, _bindingComponent);
  }

  @Deprecated
  public static ItemWideStandedCardBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Reuses an existing hierarchy; the cast expects it to have come from item_wide_standed_card.
    return (ItemWideStandedCardBinding)bind(_bindingComponent, view, R.layout.item_wide_standed_card);
  }
}
