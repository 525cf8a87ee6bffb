/*
 * Declares the binding for the cover_episode layout: a typed handle on the layout's vertical
 * episode grid plus a bindable view-model slot. Static inflate and bind overloads pick the layout
 * resource and a binding component, then hand off to ViewDataBinding, which builds the concrete
 * binding. Callers then assign the view model through setViewModel.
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
import androidx.leanback.widget.VerticalGridView;

import com.seajoy.app.R;
import com.tv.june.player.cover.episode.EpisodeCoverViewModel;

public abstract class CoverEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final VerticalGridView episodeGrid;

  /**
   * Read back by getViewModel; what assigning it does to the views depends on the subclass's
   * setViewModel.
   */
  @Bindable
  public EpisodeCoverViewModel mViewModel;

  public CoverEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalGridView episodeGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeGrid = episodeGrid;
  }

  public abstract void setViewModel(@Nullable EpisodeCoverViewModel viewModel);

  @Nullable
  public EpisodeCoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoverEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CoverEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both explicit-component paths go through inflateInternal with the fixed cover_episode
    // resource, and the other inflate overloads reach here.
    return ViewDataBinding.<CoverEpisodeBinding>inflateInternal(inflater, R.layout.cover_episode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoverEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoverEpisodeBinding>inflateInternal(inflater, R.layout.cover_episode, null, false, component);
  }

  @Deprecated
  public static CoverEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cover_episode, since the layout id
    // selects which binding class is built.
    return (CoverEpisodeBinding)bind(component, view, R.layout.cover_episode);
  }
}
