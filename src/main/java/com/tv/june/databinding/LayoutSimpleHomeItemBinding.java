/*
 * Declares the binding for the simple home item layout, holding its icon ImageView and a bindable
 * SimpleHomeItemViewModel, with static bind and inflate factories for layout_simple_home_item. The
 * plain overloads use DataBindingUtil's default component and delegate to the deprecated overloads
 * that take a component explicitly.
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
import com.tv.june.ui.main.SimpleHomeItemViewModel;

public abstract class LayoutSimpleHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @Bindable
  public SimpleHomeItemViewModel mViewModel;

  public LayoutSimpleHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  /**
   * LayoutSimpleHomeItemBindingImpl stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SimpleHomeItemViewModel viewModel);

  @Nullable
  public SimpleHomeItemViewModel getViewModel() {
    return mViewModel;
  }

  public static LayoutSimpleHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSimpleHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to layout_simple_home_item.
    return (LayoutSimpleHomeItemBinding)bind(component, view, R.layout.layout_simple_home_item);
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSimpleHomeItemBinding)inflateInternal(inflater, R.layout.layout_simple_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSimpleHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any view group.
    return (LayoutSimpleHomeItemBinding)inflateInternal(inflater, R.layout.layout_simple_home_item, null, false, component);
  }
}
