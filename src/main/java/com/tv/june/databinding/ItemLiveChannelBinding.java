/*
 * Declares the binding for the live-channel item layout: a root layout, four image views, a title
 * and a body text view, plus the bindable LiveChannelViewModel. Static inflate and bind helpers
 * resolve R.layout.item_live_channel to its concrete binding, which supplies the views and
 * implements setViewModel.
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
import com.tv.june.view.md.BodyLarge;
import com.tv.june.view.md.TitleLarge;

import unnamed.LiveChannelViewModel;

public abstract class ItemLiveChannelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView playingIcon;

  @NonNull
  public final ImageView timeShiftIcon;

  @NonNull
  public final TitleLarge titleView;

  @NonNull
  public final BodyLarge bodyView;

  /**
   * Written by the concrete setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  public LiveChannelViewModel mViewModel;

  /**
   * The four ImageView parameters are stored in order: iconOne in favoriteIcon, iconTwo in
   * logoImage, iconThree in playingIcon and iconFour in timeShiftIcon. A subclass must pass them
   * in exactly that order, or each field will hold a different view than its name says.
   */
  public ItemLiveChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, TitleLarge titleView, BodyLarge bodyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.favoriteIcon = iconOne;
    this.logoImage = iconTwo;
    this.playingIcon = iconThree;
    this.timeShiftIcon = iconFour;
    this.titleView = titleView;
    this.bodyView = bodyView;
  }

  public abstract void setViewModel(@Nullable LiveChannelViewModel viewModel);

  @Nullable
  public LiveChannelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLiveChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_live_channel through inflateInternal; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ItemLiveChannelBinding>inflateInternal(inflater, R.layout.item_live_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChannelBinding>inflateInternal(inflater, R.layout.item_live_channel, null, false, component);
  }

  @Deprecated
  public static ItemLiveChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.item_live_channel.
    return (ItemLiveChannelBinding)bind(component, view, R.layout.item_live_channel);
  }
}
