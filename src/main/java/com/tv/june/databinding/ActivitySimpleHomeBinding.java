/*
 * Declares the typed handle for the simple home screen layout. It exposes as final fields eight
 * included menu-item bindings, a top header, a logo, a scrolling message and a horizontal category
 * grid, plus a bindable SimpleHomeViewModel. Callers get an instance through an inflate or bind
 * overload, and each overload ends in the data binding library's inflateInternal or bind with
 * R.layout.activity_simple_home. The concrete subclass implements setViewModel, which fills the
 * viewModel field and pushes the model's item models into the included layouts.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.seajoy.app.R;
import com.tv.june.ui.main.SimpleHomeViewModel;
import com.tv.june.view.NewMarqueeTextView;

public abstract class ActivitySimpleHomeBinding extends ViewDataBinding {
  /**
   * Each LayoutSimpleHomeItemBinding field is the binding of one included menu-item layout, not a
   * plain view, so its inner views and its own viewModel are reached through it.
   */
  @NonNull
  public final LayoutSimpleHomeItemBinding clFavorite;

  @NonNull
  public final LayoutSimpleHomeItemBinding clTv;

  @NonNull
  public final LayoutSimpleHomeItemBinding clSettings;

  @NonNull
  public final LayoutSimpleHomeItemBinding clLive;

  @NonNull
  public final LayoutSimpleHomeItemBinding clSearch;

  @NonNull
  public final LayoutSimpleHomeItemBinding clHistory;

  @NonNull
  public final LayoutSimpleHomeItemBinding clReplay;

  @NonNull
  public final ConstraintLayout clTopHead;

  @NonNull
  public final LayoutSimpleHomeItemBinding clMovie;

  @NonNull
  public final HorizontalGridView categoryGridView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final NewMarqueeTextView scrollMessage;

  /**
   * Set by setViewModel in the concrete subclass and returned as stored by getViewModel; it stays
   * null until a model is given.
   */
  @Bindable
  public SimpleHomeViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view and include
   * arguments arrive already resolved by the subclass from its bindings array.
   */
  public ActivitySimpleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSimpleHomeItemBinding clFavorite, LayoutSimpleHomeItemBinding clTv,
      LayoutSimpleHomeItemBinding clSettings, LayoutSimpleHomeItemBinding clLive,
      LayoutSimpleHomeItemBinding clSearch, LayoutSimpleHomeItemBinding clHistory,
      LayoutSimpleHomeItemBinding clReplay, ConstraintLayout clTopHead,
      LayoutSimpleHomeItemBinding clMovie, HorizontalGridView categoryGridView,
      ImageView logoImage, NewMarqueeTextView scrollMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavorite = clFavorite;
    this.clTv = clTv;
    this.clSettings = clSettings;
    this.clLive = clLive;
    this.clSearch = clSearch;
    this.clHistory = clHistory;
    this.clReplay = clReplay;
    this.clTopHead = clTopHead;
    this.clMovie = clMovie;
    this.categoryGridView = categoryGridView;
    this.logoImage = logoImage;
    this.scrollMessage = scrollMessage;
  }

  public abstract void setViewModel(@Nullable SimpleHomeViewModel viewModel);

  @Nullable
  public SimpleHomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySimpleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component; root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleHomeBinding>inflateInternal(inflater, R.layout.activity_simple_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleHomeBinding>inflateInternal(inflater, R.layout.activity_simple_home, null, false, component);
  }

  /**
   * The view must have been inflated from activity_simple_home; the library's result is cast to
   * this type.
   */
  public static ActivitySimpleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySimpleHomeBinding)bind(component, view, R.layout.activity_simple_home);
  }
}
