/*
 * Declares the tab item binding, with a TabViewModel variable and static helpers that inflate or
 * bind the layout R.layout.item_tab. Every inflate and bind overload funnels into ViewDataBinding
 * with that layout id and uses the default binding component when none is passed. The concrete
 * binding that comes back supplies setViewModel and updates the views.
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
import com.tv.june.presenter.tabs.TabViewModel;

public abstract class ItemTabBinding extends ViewDataBinding {
  /**
   * Holds the last view model passed to setViewModel and stays null until then.
   */
  @Bindable
  public TabViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to.
   */
  public ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TabViewModel viewModel);

  @Nullable
  public TabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * parent itself.
   */
  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemTabBinding) ViewDataBinding.<ItemTabBinding> inflateInternal(inflater, R.layout.item_tab, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemTabBinding) ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from R.layout.item_tab instead of inflating a new one.
   */
  public static ItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemTabBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_tab);
  }
}
