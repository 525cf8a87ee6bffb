/*
 * Ties the compact card layout to typed view fields and a bound card model, and builds the binding
 * either by inflating that layout or by attaching to an existing root view. Every inflate overload
 * ends in inflateInternal with the card layout id. Both bind overloads resolve through the base
 * class lookup. The object returned is the implementing subclass, which fills the view fields and
 * turns setViewModel into view updates.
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

public abstract class ItemCompactCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutItemScoreBinding scoreLayout;

  @NonNull
  public final TitleSmall title;

  @NonNull
  public final View bottomMask;

  /**
   * Returned by getViewModel; it stays null until a model is set, and the subclass setter writes
   * it before scheduling a rebind.
   */
  @Bindable
  public ClassicCardViewModel mViewModel;

  /**
   * The subclass finds these views in the inflated tree and passes them in. The local field count
   * sizes the base class's table of observed fields.
   */
  public ItemCompactCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LayoutItemScoreBinding scoreLayout, TitleSmall title, View bottomMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.scoreLayout = scoreLayout;
    this.title = title;
    this.bottomMask = bottomMask;
  }

  public abstract void setViewModel(@Nullable ClassicCardViewModel viewModel);

  @Nullable
  public ClassicCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ItemCompactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static ItemCompactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCompactCardBinding>inflateInternal(inflater, R.layout.item_compact_card, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCompactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCompactCardBinding>inflateInternal(inflater, R.layout.item_compact_card, null, false, bindingComponent);
  }

  /**
   * Expects the root view of the compact card layout, because the lookup result is cast straight
   * to this binding type.
   */
  public static ItemCompactCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompactCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCompactCardBinding)bind(bindingComponent, view, R.layout.item_compact_card);
  }
}
