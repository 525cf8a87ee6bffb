/*
 * Declares the text-card binding, which exposes the TitleLarge view named title and a
 * ClassicCardViewModel variable, and provides static inflate and bind helpers for
 * R.layout.item_text_card. Each overload passes through to ViewDataBinding with that layout id and
 * takes the default binding component unless the caller gives one. The concrete subclass
 * implements setViewModel and keeps title in step with the model.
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

import unnamed.ClassicCardViewModel;

public abstract class ItemTextCardBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass found in the layout.
   */
  @NonNull
  public final TitleLarge title;

  /**
   * The last model passed to setViewModel, read by the subclass on each binding pass; null until
   * set.
   */
  @Bindable
  public ClassicCardViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers, and title must be the
   * TitleLarge taken from the inflated layout.
   */
  public ItemTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLarge title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ClassicCardViewModel viewModel);

  @Nullable
  public ClassicCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemTextCardBinding) ViewDataBinding.<ItemTextCardBinding> inflateInternal(inflater, R.layout.item_text_card, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemTextCardBinding) ViewDataBinding.<ItemTextCardBinding>inflateInternal(inflater, R.layout.item_text_card, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from R.layout.item_text_card instead of inflating a new one.
   */
  public static ItemTextCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemTextCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_text_card);
  }
}
