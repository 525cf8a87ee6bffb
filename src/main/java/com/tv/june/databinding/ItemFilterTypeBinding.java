/*
 * Declares the binding type for the item_filter_type layout, holding only the FilterTypeViewModel
 * variable and static bind and inflate entry points, with no child view fields. Each static
 * overload resolves to ViewDataBinding bind or inflateInternal with R.layout.item_filter_type,
 * using DataBindingUtil.getDefaultComponent() when no component is passed. Subclasses supply
 * setViewModel.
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

import unnamed.FilterTypeViewModel;

public abstract class ItemFilterTypeBinding extends ViewDataBinding {

  /**
   * Implementations must write the viewModel field, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable FilterTypeViewModel viewModel);

  @Nullable
  public FilterTypeViewModel getViewModel() {
    return viewModel;
  }

  @Bindable
  public FilterTypeViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, which is three
   * in ItemFilterTypeBindingImpl.
   */
  public ItemFilterTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemFilterTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterTypeBinding)bind(component, view, R.layout.item_filter_type);
  }

  @Deprecated
  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFilterTypeBinding)inflateInternal(inflater, R.layout.item_filter_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached.
    return (ItemFilterTypeBinding)inflateInternal(inflater, R.layout.item_filter_type, null, false, component);
  }
}
