/*
 * Declares the binding for the key item layout: it holds the bindable ItemKeyViewModel and offers
 * static inflate and bind helpers that resolve R.layout.item_key to its concrete binding.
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

import unnamed.ItemKeyViewModel;

public abstract class ItemKeyBinding extends ViewDataBinding {
  /**
   * Written by the concrete setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  public ItemKeyViewModel mViewModel;

  public ItemKeyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete form stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ItemKeyViewModel viewModel);

  @Nullable
  public ItemKeyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the default DataBindingComponent to the deprecated forms, which do
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_key and returns its binding; with attachToRoot false
    // the view is not added to root.
    return ViewDataBinding.<ItemKeyBinding>inflateInternal(inflater, R.layout.item_key, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKeyBinding>inflateInternal(inflater, R.layout.item_key, null, false, component);
  }

  @Deprecated
  public static ItemKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.item_key.
    return (ItemKeyBinding)bind(component, view, R.layout.item_key);
  }
}
