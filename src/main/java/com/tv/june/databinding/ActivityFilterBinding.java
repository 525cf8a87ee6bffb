/*
 * Declares the binding type for the filter screen: it exposes the layout's id'd views and the
 * bindable FilterViewModel reference. Its static inflate and bind factories all resolve to
 * R.layout.activity_filter and return the concrete binding the data-binding runtime creates. A
 * concrete subclass supplies setViewModel and passes the located views to the constructor. Fields
 * are final and set once there, so they are valid for the binding's whole life.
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

import com.seajoy.app.R;
import com.tv.june.ui.filter.FilterViewModel;
import com.tv.june.view.FilterContentVerticalGridView;
import com.tv.june.view.FilterTypeVerticalGridView;
import com.tv.june.view.md.HeadlineLarge;
import com.tv.june.view.md.TitleMedium;
import com.tv.june.view.md.button.FilledButton;

/**
 * Binding for activity_filter. The buttons, titles, grids and layouts are the layout's id'd views,
 * and viewStatus is the nested binding of an included status layout.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final FilledButton filterButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final TitleMedium filterTypeHintText;

  @NonNull
  public final HeadlineLarge headlineView;

  @NonNull
  public final TitleMedium hintText;

  @NonNull
  public final TitleMedium resultTitle;

  @NonNull
  public final TitleMedium countTitle;

  @NonNull
  public final FilterContentVerticalGridView contentGrid;

  @NonNull
  public final FilterTypeVerticalGridView typeGrid;

  @NonNull
  public final LayoutViewStatusBinding viewStatus;

  @Bindable
  public FilterViewModel mViewModel;

  /**
   * Arguments are stored by position, not by name: typeTitle is kept as filterTypeHintText and
   * sortTitle as hintText. A subclass must pass the views in exactly this order, or fields receive
   * the wrong views of the same type.
   */
  public ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilledButton filterButton, ConstraintLayout contentLayout, ConstraintLayout filterLayout,
      TitleMedium typeTitle, HeadlineLarge headlineView, TitleMedium sortTitle,
      TitleMedium resultTitle, TitleMedium countTitle,
      FilterContentVerticalGridView contentGrid, FilterTypeVerticalGridView typeGrid,
      LayoutViewStatusBinding statusBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.contentLayout = contentLayout;
    this.filterLayout = filterLayout;
    this.filterTypeHintText = typeTitle;
    this.headlineView = headlineView;
    this.hintText = sortTitle;
    this.resultTitle = resultTitle;
    this.countTitle = countTitle;
    this.contentGrid = contentGrid;
    this.typeGrid = typeGrid;
    // Held as a binding, not a view, so callers can reach the included layout's own fields and
    // view model.
    this.viewStatus = statusBinding;
  }

  /**
   * Implementations decide whether assigning the model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_filter; binding any other layout's
    // root throws ClassCastException.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
