/*
 * Declares the views of the item_immersive layout (grid, header, image, title and subtitle
 * headers, overlay and poster) and a DataViewModel variable, and leaves the binding of fields to a
 * subclass. The static methods inflate that layout or wrap an existing view and return its
 * binding, using DataBindingUtil's default component unless one is given.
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
import androidx.leanback.widget.RowHeaderView;

import com.seajoy.app.R;

import unnamed.DataViewModel;

public abstract class ItemImmersiveBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalGridView horizontalGridView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RowHeaderView subTitleView;

  @NonNull
  public final RowHeaderView titleView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View posterView;

  /**
   * Holds the model most recently passed to setViewModel; getViewModel returns it and may return
   * null.
   */
  @Bindable
  public DataViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to; the views arrive
   * already found in the inflated layout.
   */
  public ItemImmersiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView horizontalGridView, ImageView imageView, ConstraintLayout headerLayout,
      RowHeaderView subTitleView, RowHeaderView titleView, View overlayView, View posterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalGridView = horizontalGridView;
    this.imageView = imageView;
    this.headerLayout = headerLayout;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.overlayView = overlayView;
    this.posterView = posterView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DataViewModel viewModel);

  @Nullable
  public DataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemImmersiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImmersiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImmersiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_immersive with the given parent and attach flag and
    // returns the binding created for it.
    return ViewDataBinding.<ItemImmersiveBinding>inflateInternal(inflater, R.layout.item_immersive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImmersiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImmersiveBinding>inflateInternal(inflater, R.layout.item_immersive, null, false, component);
  }

  @Deprecated
  public static ItemImmersiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_immersive; the cast assumes the returned binding
    // belongs to that layout.
    return (ItemImmersiveBinding)bind(component, view, R.layout.item_immersive);
  }
}
