/*
 * Declares typed handles to the five views of the item_epg layout and an EpgViewModel variable,
 * with static factories that inflate that layout or bind a view already inflated from it.
 * Overloads without a component argument forward to the deprecated forms, passing
 * DataBindingUtil.getDefaultComponent(). Those forms call inflateInternal or ViewDataBinding.bind
 * with R.layout.item_epg.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.presenter.epg.EpgViewModel;
import com.tv.june.view.md.BodySmall;
import com.tv.june.view.md.TitleLarge;

public abstract class ItemEpgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final BodySmall descriptionText;

  @NonNull
  public final TitleLarge titleText;

  @NonNull
  public final TitleLarge subtitleText;

  /**
   * Holds the current model and is returned by getViewModel. Storing it and scheduling any rebind
   * are left to the implementation of setViewModel.
   */
  @Bindable
  public EpgViewModel viewModel;

  /**
   * Only stores the views passed in, and hands _localFieldCount to the superclass unchanged.
   */
  public ItemEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView thumbnailImage, BodySmall descriptionText,
      TitleLarge titleText, TitleLarge subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable EpgViewModel viewModel);

  @Nullable
  public EpgViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEpgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a layout itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEpgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpgBinding>inflateInternal(inflater, R.layout.item_epg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEpgBinding>inflateInternal(inflater, R.layout.item_epg, null, false, component);
  }

  @Deprecated
  public static ItemEpgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_epg.
    return (ItemEpgBinding)bind(component, view, R.layout.item_epg);
  }
}
