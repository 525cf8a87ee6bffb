/*
 * Declares the binding for the menu list layout, exposing its five TvIconButton views as final
 * fields, along with static factories that inflate the layout or bind an existing view. The
 * non-deprecated bind and inflate overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those hand R.layout.layout_menu_list to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.view.TvIconButton;

public abstract class LayoutMenuListBinding extends ViewDataBinding {
  @NonNull
  public final TvIconButton btnMenuFavorite;

  @NonNull
  public final TvIconButton btnMenuHistory;

  @NonNull
  public final TvIconButton btnMenuSearch;

  @NonNull
  public final TvIconButton btnMenuSettings;

  @NonNull
  public final TvIconButton btnMenuTransform;

  /**
   * The buttons arrive in the order favorite, history, search, settings, transform.
   * LayoutMenuListBindingImpl passes its bindings slots in exactly that order, so the two must
   * stay in step.
   */
  public LayoutMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvIconButton favoriteButton, TvIconButton historyButton, TvIconButton searchButton,
      TvIconButton settingsButton, TvIconButton transformButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenuFavorite = favoriteButton;
    this.btnMenuHistory = historyButton;
    this.btnMenuSearch = searchButton;
    this.btnMenuSettings = settingsButton;
    this.btnMenuTransform = transformButton;
  }

  public static LayoutMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to layout_menu_list.
    return (LayoutMenuListBinding)bind(component, view, R.layout.layout_menu_list);
  }

  @Deprecated
  @NonNull
  public static LayoutMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // parameters.
    return (LayoutMenuListBinding)inflateInternal(inflater, R.layout.layout_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned detached.
    return (LayoutMenuListBinding)inflateInternal(inflater, R.layout.layout_menu_list, null, false, component);
  }
}
