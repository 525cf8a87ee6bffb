/*
 * Declares a typed holder for the series screen's layout. It has final fields for a horizontal
 * grid, an image, a row header, a title and three plain views, plus the included status layout's
 * binding and a bindable SeriesViewModel. Instances come from the static bind and inflate methods,
 * which have the data binding library build them for R.layout.activity_series. setViewModel is
 * left abstract for a subclass to push model values into the views.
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
import com.tv.june.ui.series.SeriesViewModel;
import com.tv.june.view.md.HeadlineLarge;

/**
 * Abstract because setViewModel has no body here; callers obtain an instance through the factory
 * methods below.
 */
public abstract class ActivitySeriesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.leanback.widget.HorizontalGridView gridView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final androidx.leanback.widget.RowHeaderView headerView;

  @NonNull
  public final com.tv.june.view.md.HeadlineLarge headlineText;

  @NonNull
  public final android.view.View placeholderView;

  @NonNull
  public final android.view.View overlayView;

  @NonNull
  public final android.view.View progressView;

  @NonNull
  public final LayoutViewStatusBinding layoutViewStatus;

  @Bindable
  public SeriesViewModel mViewModel;

  /**
   * Stores each view once, and several arrive under other names: rowHeaderView is kept as
   * headerView, titleText as headlineText and viewProgress as progressView.
   */
  public ActivitySeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView gridView, ImageView imageView, ConstraintLayout layout,
      RowHeaderView rowHeaderView, HeadlineLarge titleText, View view2, View view3, View viewProgress,
      LayoutViewStatusBinding layoutViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.imageView = imageView;
    this.layout = layout;
    this.headerView = rowHeaderView;
    this.headlineText = titleText;
    this.placeholderView = view2;
    this.overlayView = view3;
    this.progressView = viewProgress;
    this.layoutViewStatus = layoutViewStatus;
  }

  /**
   * Returns the model last stored, which is null until one is set.
   */
  @Nullable
  public SeriesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SeriesViewModel viewModel);

  public static ActivitySeriesBinding bind(@NonNull View view) {
    // Binds an already inflated activity_series view using the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeriesBinding)ViewDataBinding.bind(component, view, R.layout.activity_series);
  }

  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes that depend on a parent are not applied to
    // the root until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // attachToRoot true, the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySeriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_series, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate with a null root and attachToRoot false, but takes an
    // explicit component.
    return (ActivitySeriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_series, null, false, component);
  }
}
