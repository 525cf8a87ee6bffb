/*
 * Declares the views of the item_immersive_compact_card layout (an image, a title and an overlay)
 * together with a ClassicCardViewModel variable, and leaves binding those views to a subclass. The
 * static methods inflate that layout or wrap an existing view, falling back to DataBindingUtil's
 * default component.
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

import unnamed.ClassicCardViewModel;

public abstract class ItemImmersiveCompactCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleMedium titleView;

  @NonNull
  public final View overlayView;

  /**
   * Holds the last model given to setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  public ClassicCardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  public ItemImmersiveCompactCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TitleMedium titleView, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.overlayView = overlayView;
  }

  public abstract void setViewModel(@Nullable ClassicCardViewModel viewModel);

  @Nullable
  public ClassicCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemImmersiveCompactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImmersiveCompactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImmersiveCompactCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImmersiveCompactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_immersive_compact_card with the given parent and attach flag and
    // returns the binding created for that layout.
    return ViewDataBinding.<ItemImmersiveCompactCardBinding>inflateInternal(inflater, R.layout.item_immersive_compact_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImmersiveCompactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImmersiveCompactCardBinding>inflateInternal(inflater, R.layout.item_immersive_compact_card, null, false, component);
  }

  @Deprecated
  public static ItemImmersiveCompactCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the compact card layout; the cast assumes the binding
    // found belongs to it.
    return (ItemImmersiveCompactCardBinding)bind(component, view, R.layout.item_immersive_compact_card);
  }
}
