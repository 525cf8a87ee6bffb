/*
 * Declares the views and the view-model slot of the item_style_hidden_card layout: a card
 * ImageView, a TitleSmall title and a mask view. The static inflate and bind methods all end in
 * the data binding library's inflateInternal or bind with that layout id, and use the default
 * component when none is given. setViewModel is abstract, so the concrete binding decides how the
 * model reaches the views.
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
import com.tv.june.view.md.TitleSmall;

import unnamed.ClassicCardViewModel;

public abstract class ItemStyleHiddenCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TitleSmall title;

  /**
   * Filled from the view with id view_mask. No value is bound to it.
   */
  @NonNull
  public final View maskView;

  /**
   * Returned by getViewModel. The concrete setViewModel assigns it before scheduling a rebind.
   */
  @Bindable
  public ClassicCardViewModel mViewModel;

  public ItemStyleHiddenCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, TitleSmall title, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.title = title;
    this.maskView = maskView;
  }

  @NonNull
  public static ItemStyleHiddenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemStyleHiddenCardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStyleHiddenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemStyleHiddenCardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleHiddenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleHiddenCardBinding>inflateInternal(inflater, R.layout.item_style_hidden_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStyleHiddenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStyleHiddenCardBinding>inflateInternal(inflater, R.layout.item_style_hidden_card, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_style_hidden_card, using the default
   * component.
   */
  public static ItemStyleHiddenCardBinding bind(@NonNull View view) {
    return ItemStyleHiddenCardBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleHiddenCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStyleHiddenCardBinding)bind(component, view, R.layout.item_style_hidden_card);
  }

  @Nullable
  public ClassicCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ClassicCardViewModel ViewModel);
}
