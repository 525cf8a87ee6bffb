/*
 * Gives typed access to the views of the activity_category_detail layout and holds the
 * category-detail view model that drives them. The static inflate methods create the views from
 * that layout, and the bind methods wrap a view tree that is already inflated. Each shorter
 * overload fills in the default binding component and delegates to a longer one. The view fields
 * are final and set once in the constructor. The view model is swapped through setViewModel, which
 * a concrete subclass supplies.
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
import com.tv.june.ui.filter.CategoryDetailViewModel;
import com.tv.june.view.SearchVerticalGridView;
import com.tv.june.view.md.TitleLarge;
import com.tv.june.view.md.TitleSmall;
import com.tv.june.view.md.button.FilledButton;

public abstract class ActivityCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final FilledButton filterButton;

  @NonNull
  public final FilledButton searchButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout topHeadLayout;

  @NonNull
  public final TitleSmall keyHintView;

  @NonNull
  public final TitleLarge titleView;

  @NonNull
  public final VerticalGridView categoryGridView;

  @NonNull
  public final SearchVerticalGridView contentGridView;

  @NonNull
  public final LayoutViewStatusBinding statusLayout;

  /**
   * Read by getViewModel and written by subclasses inside setViewModel, so it stays null until a
   * view model is set.
   */
  @Bindable
  public CategoryDetailViewModel mViewModel;

  /**
   * Receives each view already located in the inflated tree; _localFieldCount tells the base class
   * how many observable slots it must track for this layout.
   */
  public ActivityCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilledButton filterButton, FilledButton searchButton, ConstraintLayout contentLayout,
      ConstraintLayout topHeadLayout, TitleSmall keyHintView, TitleLarge titleView,
      VerticalGridView categoryGridView, SearchVerticalGridView contentGridView,
      LayoutViewStatusBinding statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.searchButton = searchButton;
    this.contentLayout = contentLayout;
    this.topHeadLayout = topHeadLayout;
    this.keyHintView = keyHintView;
    this.titleView = titleView;
    this.categoryGridView = categoryGridView;
    this.contentGridView = contentGridView;
    this.statusLayout = statusLayout;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the views pick up
   * its fields; a null view model is accepted.
   */
  public abstract void setViewModel(@Nullable CategoryDetailViewModel viewModel);

  @Nullable
  public CategoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed activity_category_detail layout into root, attaching it
    // only when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityCategoryDetailBinding>inflateInternal(inflater, R.layout.activity_category_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller is responsible for adding the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityCategoryDetailBinding>inflateInternal(inflater, R.layout.activity_category_detail, null, false, component);
  }

  public static ActivityCategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the activity_category_detail layout id, then
    // narrows it to this type.
    return (ActivityCategoryDetailBinding)bind(component, view, R.layout.activity_category_detail);
  }
}
