/*
 * Declares the view fields and the view-model variable of the settings layout, plus static inflate
 * and bind factories. Each factory passes the activity_settings layout id and a binding component
 * to the binding library and returns the typed result. Each non-deprecated overload passes
 * DataBindingUtil's default component.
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
import com.tv.june.ui.settings.SettingsViewModel;
import com.tv.june.view.SettingsGroupVerticalGridView;
import com.tv.june.view.md.BodyMedium;
import com.tv.june.view.md.HeadlineLarge;
import com.tv.june.view.md.HeadlineMedium;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HeadlineLarge headlineLarge;

  @NonNull
  public final BodyMedium bodyMediumFirst;

  @NonNull
  public final HeadlineMedium headlineMedium;

  @NonNull
  public final BodyMedium bodyMediumSecond;

  @NonNull
  public final SettingsGroupVerticalGridView settingsGroupGrid;

  @NonNull
  public final VerticalGridView settingsItemGrid;

  /**
   * Set only through the subclass's setViewModel, which also flags the views for a rebind;
   * getViewModel returns it and may return null.
   */
  @Bindable
  public SettingsViewModel mViewModel;

  /**
   * Stores the views already located by the subclass; _localFieldCount tells the superclass how
   * many observable slots to track.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, HeadlineLarge headlineLarge,
      BodyMedium bodyMediumFirst, HeadlineMedium headlineMedium, BodyMedium bodyMediumSecond,
      SettingsGroupVerticalGridView settingsGroupGrid, VerticalGridView settingsItemGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.headlineLarge = headlineLarge;
    this.bodyMediumFirst = bodyMediumFirst;
    this.headlineMedium = headlineMedium;
    this.bodyMediumSecond = bodyMediumSecond;
    this.settingsGroupGrid = settingsGroupGrid;
    this.settingsItemGrid = settingsItemGrid;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Binds an already-inflated activity_settings view by using the default component; the result is
   * cast to this type.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
