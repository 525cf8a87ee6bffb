/*
 * Gives typed access to the user card layout: the icon image, the title text view and a bindable
 * UserCardViewModel slot. Each inflate overload fills in the default binding component when none
 * is passed and ends in ViewDataBinding.inflateInternal with R.layout.layout_user_card. bind wraps
 * a view that is already inflated from that layout. setViewModel is left abstract, so the concrete
 * subclass decides how a new model becomes view updates.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.view.md.TitleMedium;

import unnamed.UserCardViewModel;

public abstract class LayoutUserCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TitleMedium title;

  /**
   * getViewModel returns this field unchanged, so null means no model is attached.
   */
  @Bindable
  public UserCardViewModel mViewModel;

  /**
   * The views arrive already resolved by the concrete subclass, and _localFieldCount goes to the
   * base class as the number of observable slots it can watch.
   */
  public LayoutUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TitleMedium title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable UserCardViewModel viewModel);

  @Nullable
  public UserCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated view takes that parent's layout parameters, and it is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_card, null, false, component);
  }

  public static LayoutUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_user_card, because the lookup is keyed
    // by that layout id.
    return (LayoutUserCardBinding)bind(component, view, R.layout.layout_user_card);
  }
}
