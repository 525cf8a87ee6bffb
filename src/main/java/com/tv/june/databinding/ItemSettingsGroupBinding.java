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

import unnamed.SettingsGroupModel;

/**
 * Base binding for R.layout.item_settings_group with one SettingsGroupModel variable. The Impl
 * subclass does the binding.
 */
public abstract class ItemSettingsGroupBinding extends ViewDataBinding {
  /**
   * Set this through setViewModel, which also marks the binding dirty. Assigning the field alone
   * schedules no rebind.
   */
  @Bindable
  public SettingsGroupModel mViewModel;

  public ItemSettingsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SettingsGroupModel viewModel);

  @Nullable
  public SettingsGroupModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSettingsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params of the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_group, null, false, component);
  }

  @Deprecated
  public static ItemSettingsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_settings_group layout.
    return (ItemSettingsGroupBinding)bind(component, view, R.layout.item_settings_group);
  }
}
