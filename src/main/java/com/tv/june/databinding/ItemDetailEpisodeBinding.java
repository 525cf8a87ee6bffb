/*
 * Gives typed access to the detail episode layout: two horizontal grids, a small title and a large
 * headline, together with the bound episode data. The subclass finds these views in the inflated
 * tree and passes them to the constructor. Every inflate overload ends in inflateInternal with the
 * episode layout id, and both bind overloads resolve through the base class lookup. The subclass
 * applies the data to the views.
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
import androidx.leanback.widget.HorizontalGridView;

import com.seajoy.app.R;
import com.tv.june.view.md.HeadlineLarge;
import com.tv.june.view.md.TitleSmall;

import unnamed.DetailEpisodeData;

public abstract class ItemDetailEpisodeBinding extends ViewDataBinding {
  /**
   * Horizontal grid, set once from the view tree. Nothing in this binding fills its items.
   */
  @NonNull
  public final HorizontalGridView episodeGridView;

  @NonNull
  public final HorizontalGridView groupGridView;

  /**
   * The only view here with bound text. The subclass sets it from the data's episode count.
   */
  @NonNull
  public final TitleSmall episodeTitle;

  @NonNull
  public final HeadlineLarge headline;

  /**
   * Null until the subclass setViewModel stores the data.
   */
  @Bindable
  public DetailEpisodeData mViewModel;

  /**
   * The views come from the subclass's slot array in its own order, and the base class records the
   * observed-field count.
   */
  public ItemDetailEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView episodeGridView, HorizontalGridView groupGridView, TitleSmall episodeTitle,
      HeadlineLarge headline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeGridView = episodeGridView;
    this.groupGridView = groupGridView;
    this.episodeTitle = episodeTitle;
    this.headline = headline;
  }

  public abstract void setViewModel(@Nullable DetailEpisodeData viewModel);

  @Nullable
  public DetailEpisodeData getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailEpisodeBinding>inflateInternal(inflater, R.layout.item_detail_episode, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailEpisodeBinding>inflateInternal(inflater, R.layout.item_detail_episode, null, false, bindingComponent);
  }

  /**
   * The view must be the root of the episode layout, since the lookup result is cast to this type.
   */
  public static ItemDetailEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailEpisodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemDetailEpisodeBinding)bind(bindingComponent, view, R.layout.item_detail_episode);
  }
}
