/*
 * Declares the binding for cover_settings: typed references to two horizontal grids plus a
 * bindable settings view model. Static inflate and bind overloads pick the cover_settings resource
 * and a binding component and hand off to ViewDataBinding, which creates the concrete subclass.
 * Callers reach the grids through the fields.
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
import androidx.leanback.widget.HorizontalGridView;

import com.seajoy.app.R;
import com.tv.june.player.cover.settings.SettingsCoverViewModel;

public abstract class CoverSettingsBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalGridView groupGrid;

  @NonNull
  public final HorizontalGridView itemGrid;

  @Bindable
  public SettingsCoverViewModel mViewModel;

  public CoverSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView groupGrid, HorizontalGridView itemGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGrid = groupGrid;
    this.itemGrid = itemGrid;
  }

  public abstract void setViewModel(@Nullable SettingsCoverViewModel viewModel);

  @Nullable
  public SettingsCoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoverSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CoverSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed cover_settings resource.
    return ViewDataBinding.<CoverSettingsBinding>inflateInternal(inflater, R.layout.cover_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoverSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoverSettingsBinding>inflateInternal(inflater, R.layout.cover_settings, null, false, component);
  }

  @Deprecated
  public static CoverSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cover_settings.
    return (CoverSettingsBinding)bind(component, view, R.layout.cover_settings);
  }
}
