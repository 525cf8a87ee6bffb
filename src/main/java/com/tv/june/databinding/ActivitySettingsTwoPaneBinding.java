/*
 * Declares the view fields and the view-model variable of the two-pane settings layout, plus
 * static inflate and bind factories that pass the activity_settings_two_pane layout id to the
 * binding library. Each non-deprecated overload fills in DataBindingUtil's default component.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.seajoy.app.R;
import com.tv.june.ui.settings.SettingsTwoPaneViewModel;
import com.tv.june.view.SettingsGroupVerticalGridView;
import com.tv.june.view.md.HeadlineLarge;
import com.tv.june.view.md.HeadlineMedium;

public abstract class ActivitySettingsTwoPaneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HeadlineLarge headlineLarge;

  @NonNull
  public final HeadlineMedium headlineMedium;

  @NonNull
  public final SettingsGroupVerticalGridView settingsGroupGrid;

  @NonNull
  public final VerticalGridView settingsItemGrid;

  /**
   * Assigned by the subclass's setViewModel, which also flags a rebind; it may be null.
   */
  @Bindable
  public SettingsTwoPaneViewModel mViewModel;

  /**
   * Receives the views that the subclass has already located and stores them unchanged;
   * _localFieldCount sizes the superclass's observable slots.
   */
  public ActivitySettingsTwoPaneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, HeadlineLarge headlineLarge,
      HeadlineMedium headlineMedium, SettingsGroupVerticalGridView settingsGroupGrid,
      VerticalGridView settingsItemGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.headlineLarge = headlineLarge;
    this.headlineMedium = headlineMedium;
    this.settingsGroupGrid = settingsGroupGrid;
    this.settingsItemGrid = settingsItemGrid;
  }

  public abstract void setViewModel(@Nullable SettingsTwoPaneViewModel viewModel);

  @Nullable
  public SettingsTwoPaneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot controls whether the inflated view joins root.
   */
  @NonNull
  public static ActivitySettingsTwoPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, through the component overload.
   */
  @NonNull
  public static ActivitySettingsTwoPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsTwoPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsTwoPaneBinding>inflateInternal(inflater, R.layout.activity_settings_two_pane, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsTwoPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsTwoPaneBinding>inflateInternal(inflater, R.layout.activity_settings_two_pane, null, false, component);
  }

  /**
   * Binds an existing activity_settings_two_pane view with the default component and casts the
   * result.
   */
  public static ActivitySettingsTwoPaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsTwoPaneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsTwoPaneBinding)bind(component, view, R.layout.activity_settings_two_pane);
  }
}
