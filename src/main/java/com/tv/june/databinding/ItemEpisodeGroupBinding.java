/*
 * Declares the binding type for the item_episode_group layout. It holds the one EpisodeGroupButton
 * child and the IndexedViewModel variable, and offers static bind and inflate entry points. Every
 * static overload ends in the ViewDataBinding bind or inflateInternal call with
 * R.layout.item_episode_group, using DataBindingUtil.getDefaultComponent() when no component is
 * given. Subclasses must implement setViewModel.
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
import com.tv.june.view.md.button.EpisodeGroupButton;

import unnamed.IndexedViewModel;

public abstract class ItemEpisodeGroupBinding extends ViewDataBinding {

  /**
   * Implementations must store the value in viewModel, since getViewModel reads that field back.
   */
  public abstract void setViewModel(@Nullable IndexedViewModel viewModel);

  @Nullable
  public IndexedViewModel getViewModel() {
    return viewModel;
  }

  /**
   * May be null, in which case the implementing binding clears the bound values on its next
   * rebind.
   */
  @Bindable
  public IndexedViewModel viewModel;

  @NonNull
  public final EpisodeGroupButton episodeGroupButton;

  public ItemEpisodeGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpisodeGroupButton episodeGroupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeGroupButton = episodeGroupButton;
  }

  public static ItemEpisodeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEpisodeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Overloads that take a component let a caller supply its own DataBindingComponent, while the
    // shorter ones pass the default.
    return (ItemEpisodeGroupBinding)bind(component, view, R.layout.item_episode_group);
  }

  @Deprecated
  @NonNull
  public static ItemEpisodeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEpisodeGroupBinding)inflateInternal(inflater, R.layout.item_episode_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpisodeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpisodeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated unattached, so no container layout params are applied to
    // it.
    return (ItemEpisodeGroupBinding)inflateInternal(inflater, R.layout.item_episode_group, null, false, component);
  }
}
