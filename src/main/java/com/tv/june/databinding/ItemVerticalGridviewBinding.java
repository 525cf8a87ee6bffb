/*
 * Declares the binding for R.layout.item_vertical_gridview, exposing a TitleLarge title, an
 * ItemVerticalGridView gridView and a VerticalGridData variable. Its static inflate and bind
 * helpers all route to ViewDataBinding with that layout id and use the default binding component
 * unless one is passed. The concrete subclass implements setViewModel and drives only the title
 * from the model, while gridView is handed out as a plain view reference.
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
import com.tv.june.view.ItemVerticalGridView;
import com.tv.june.view.md.TitleLarge;

import unnamed.VerticalGridData;

public abstract class ItemVerticalGridviewBinding extends ViewDataBinding {
  /**
   * The view whose text and visibility the subclass sets from the model.
   */
  @NonNull
  public final TitleLarge title;

  /**
   * Located by its id rather than by a binding tag, and no model value is bound to it.
   */
  @NonNull
  public final ItemVerticalGridView gridView;

  /**
   * The last model given to setViewModel; null until set.
   */
  @Bindable
  public VerticalGridData mViewModel;

  /**
   * The subclass passes the two views in the order title, gridView.
   */
  public ItemVerticalGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLarge title, ItemVerticalGridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.gridView = gridView;
  }

  public abstract void setViewModel(@Nullable VerticalGridData viewModel);

  @Nullable
  public VerticalGridData getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root group only supplies layout parameters, and the caller must
   * attach the view.
   */
  @NonNull
  public static ItemVerticalGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVerticalGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVerticalGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemVerticalGridviewBinding) ViewDataBinding.<ItemVerticalGridviewBinding> inflateInternal(inflater, R.layout.item_vertical_gridview, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemVerticalGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemVerticalGridviewBinding) ViewDataBinding.<ItemVerticalGridviewBinding>inflateInternal(inflater, R.layout.item_vertical_gridview, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from R.layout.item_vertical_gridview instead of inflating a new
   * one.
   */
  public static ItemVerticalGridviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalGridviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemVerticalGridviewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_vertical_gridview);
  }
}
