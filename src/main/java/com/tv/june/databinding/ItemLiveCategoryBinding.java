/*
 * Declares the binding for the live-category item layout: it holds the subtitle and title text
 * views and the bindable LiveCategoryViewModel, and offers static inflate and bind helpers for
 * R.layout.item_live_category. A concrete subclass finds the views, passes them in, and implements
 * setViewModel.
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

import com.seajoy.app.R;
import com.tv.june.view.md.BodyLarge;
import com.tv.june.view.md.TitleLarge;

import unnamed.LiveCategoryViewModel;

public abstract class ItemLiveCategoryBinding extends ViewDataBinding {
  @NonNull
  public final BodyLarge subTitleView;

  @NonNull
  public final TitleLarge titleView;

  /**
   * Written by the concrete setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  public LiveCategoryViewModel mViewModel;

  /**
   * The subclass passes in views it has already found; _localFieldCount is the number of
   * observable fields it listens to.
   */
  public ItemLiveCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BodyLarge subTitleView, TitleLarge titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  /**
   * The concrete form stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LiveCategoryViewModel viewModel);

  @Nullable
  public LiveCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads forward to the deprecated forms with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLiveCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_live_category through inflateInternal and returns its binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemLiveCategoryBinding>inflateInternal(inflater, R.layout.item_live_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCategoryBinding>inflateInternal(inflater, R.layout.item_live_category, null, false, component);
  }

  @Deprecated
  public static ItemLiveCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.item_live_category.
    return (ItemLiveCategoryBinding)bind(component, view, R.layout.item_live_category);
  }
}
