/*
 * Gives typed access to a detail button layout with no view fields declared here. It keeps the
 * bound button model and offers factory methods that inflate the layout or attach to an existing
 * root view. Every inflate overload ends in inflateInternal with the button layout id, and both
 * bind overloads resolve through the base class lookup. The subclass that comes back applies the
 * model.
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

import unnamed.DetailButtonViewModel;

public abstract class ItemDetailButtonBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs in the subclass; getViewModel returns it as stored.
   */
  @Bindable
  public DetailButtonViewModel mViewModel;

  /**
   * No views are passed up. The subclass finds its root and button itself and only reports how
   * many observed fields it tracks.
   */
  public ItemDetailButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DetailButtonViewModel viewModel);

  @Nullable
  public DetailButtonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters, and the caller adds the
   * view to a container later.
   */
  @NonNull
  public static ItemDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailButtonBinding>inflateInternal(inflater, R.layout.item_detail_button, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailButtonBinding>inflateInternal(inflater, R.layout.item_detail_button, null, false, bindingComponent);
  }

  /**
   * The view must be the root of the detail button layout, since the lookup result is cast to this
   * type.
   */
  public static ItemDetailButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemDetailButtonBinding)bind(bindingComponent, view, R.layout.item_detail_button);
  }
}
