/*
 * Declares the views and view-model slot of the item_sub_category layout: a TitleMedium and a
 * TitleLarge text view, plus a @Bindable SubCategoryItemViewModel. The static inflate and bind
 * methods all end in the data binding library's inflateInternal or bind with that layout id, and
 * use the default component when none is given. setViewModel is abstract, so a concrete subclass
 * decides how the model reaches the views.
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
import com.tv.june.view.md.TitleLarge;
import com.tv.june.view.md.TitleMedium;

import unnamed.SubCategoryItemViewModel;

public abstract class ItemSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TitleMedium titleMedium;

  @NonNull
  public final TitleLarge titleLarge;

  /**
   * Returned by getViewModel. Only a subclass's setViewModel assigns it.
   */
  @Bindable
  public SubCategoryItemViewModel mViewModel;

  public ItemSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleMedium titleMedium, TitleLarge titleLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleMedium = titleMedium;
    this.titleLarge = titleLarge;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemSubCategoryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemSubCategoryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_sub_category, using the default
   * component.
   */
  public static ItemSubCategoryBinding bind(@NonNull View view) {
    return ItemSubCategoryBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubCategoryBinding)bind(component, view, R.layout.item_sub_category);
  }

  @Nullable
  public SubCategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SubCategoryItemViewModel ViewModel);
}
