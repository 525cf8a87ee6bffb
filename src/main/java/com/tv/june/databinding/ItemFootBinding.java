/*
 * Declares the binding type for the item_foot layout, exposing its back-to-top and more
 * FilledButtons, a plain middle View and the FootData variable. The static bind and inflate
 * overloads all end in ViewDataBinding bind or inflateInternal with R.layout.item_foot, defaulting
 * to DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel and hand the three
 * views to the constructor.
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
import com.tv.june.view.md.button.FilledButton;

import unnamed.FootData;

public abstract class ItemFootBinding extends ViewDataBinding {

  public abstract void setViewModel(@Nullable FootData viewModel);

  @Nullable
  public FootData getViewModel() {
    return viewModel;
  }

  /**
   * May be null, and is read by the implementing binding on each rebind.
   */
  @Bindable
  public FootData viewModel;

  @NonNull
  public final FilledButton backToTopButton;

  @NonNull
  public final FilledButton moreButton;

  /**
   * Carries no bound data, and the implementing binding finds it by id rather than by a binding
   * tag.
   */
  @NonNull
  public final View viewMiddle;

  /**
   * Views arrive already resolved from the mapped layout, and the constructor only stores them.
   */
  public ItemFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilledButton backToTopButton, FilledButton moreButton, View viewMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToTopButton = backToTopButton;
    this.moreButton = moreButton;
    this.viewMiddle = viewMiddle;
  }

  public static ItemFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFootBinding) bind(component, view, R.layout.item_foot);
  }

  @Deprecated
  @NonNull
  public static ItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFootBinding) inflateInternal(inflater, R.layout.item_foot, root, attachToRoot,
        component);
  }

  @NonNull
  public static ItemFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent.
    return (ItemFootBinding) inflateInternal(inflater, R.layout.item_foot, null, false, component);
  }
}
