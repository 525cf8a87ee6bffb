/*
 * Abstract binding for the item_play_settings_group layout. It exposes the settings grid and the
 * group button, holds the bindable PlaySettingsGroupViewModel, and provides static inflate and
 * bind helpers. The short overloads add DataBindingUtil's default component and call the
 * deprecated overloads, which pass R.layout.item_play_settings_group to ViewDataBinding's inflate
 * or bind.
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
import com.tv.june.view.md.button.SettingGroupButton;

import unnamed.PlaySettingsGroupViewModel;

public abstract class ItemPlaySettingsGroupBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalGridView settingsGrid;

  @NonNull
  public final SettingGroupButton groupButton;

  @Bindable
  public PlaySettingsGroupViewModel mViewModel;

  /**
   * Subclasses pass in the two views found in the inflated layout; both fields are final and are
   * set only here.
   */
  public ItemPlaySettingsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView settingsGrid, SettingGroupButton groupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsGrid = settingsGrid;
    this.groupButton = groupButton;
  }

  /**
   * A subclass stores the model and schedules the rebind; getViewModel returns whatever was stored
   * last, which may be null.
   */
  public abstract void setViewModel(@Nullable PlaySettingsGroupViewModel viewModel);

  @Nullable
  public PlaySettingsGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPlaySettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaySettingsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaySettingsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaySettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated group is added to root, as in LayoutInflater.
    return ViewDataBinding.<ItemPlaySettingsGroupBinding>inflateInternal(inflater, R.layout.item_play_settings_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlaySettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaySettingsGroupBinding>inflateInternal(inflater, R.layout.item_play_settings_group, null, false, component);
  }

  @Deprecated
  public static ItemPlaySettingsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast returns it as
    // this binding type.
    return (ItemPlaySettingsGroupBinding)bind(component, view, R.layout.item_play_settings_group);
  }
}
