/*
 * Declares the binding type for the item_history_classic_card layout, exposing an ImageView, a
 * LableMedium, a TitleSmall and a divider View together with the ClassicCardViewModel variable.
 * Its static bind and inflate overloads all end in ViewDataBinding bind or inflateInternal with
 * R.layout.item_history_classic_card, using DataBindingUtil.getDefaultComponent() unless a
 * component is passed. A subclass supplies setViewModel and passes the four resolved views to the
 * constructor, which only stores them.
 */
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
import com.tv.june.view.md.LableMedium;
import com.tv.june.view.md.TitleSmall;

import unnamed.ClassicCardViewModel;

public abstract class ItemHistoryClassicCardBinding extends ViewDataBinding {

  /**
   * Implementations must store the value in mViewModel, the field the getter reads.
   */
  public abstract void setViewModel(@Nullable ClassicCardViewModel viewModel);

  @Nullable
  public ClassicCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Named mViewModel here, while the getter and setter use viewModel as the property name.
   */
  @Bindable
  public ClassicCardViewModel mViewModel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LableMedium labelMedium;

  @NonNull
  public final TitleSmall titleSmall;

  @NonNull
  public final View divider;

  /**
   * Views arrive already resolved from the layout and are only stored.
   */
  public ItemHistoryClassicCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LableMedium labelMedium, TitleSmall titleSmall,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.labelMedium = labelMedium;
    this.titleSmall = titleSmall;
    this.divider = divider;
  }

  public static ItemHistoryClassicCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryClassicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads with a component parameter let callers pick the DataBindingComponent, while the
   * shorter ones pass the default.
   */
  @Deprecated
  public static ItemHistoryClassicCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryClassicCardBinding)bind(component, view, R.layout.item_history_classic_card);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryClassicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryClassicCardBinding)inflateInternal(inflater, R.layout.item_history_classic_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryClassicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryClassicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the card root is inflated unattached.
    return (ItemHistoryClassicCardBinding)inflateInternal(inflater, R.layout.item_history_classic_card, null, false, component);
  }
}
