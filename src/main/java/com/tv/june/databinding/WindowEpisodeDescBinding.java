/*
 * Declares the binding for the window_episode_desc layout, exposing the episodeDesc text view and
 * a bindable viewModel variable whose setter the concrete subclass supplies. Each static bind or
 * inflate call without a component fetches DataBindingUtil's default component and forwards to the
 * deprecated overload. That overload calls ViewDataBinding.bind or inflateInternal with the layout
 * id and casts the result to this type.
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

import unnamed.EpisodeDescViewModel;

public abstract class WindowEpisodeDescBinding extends ViewDataBinding {
    /**
     * Read through getViewModel; the subclass's setViewModel assigns it and flags a rebind, and it
     * stays null until then.
     */
    @Bindable
  public EpisodeDescViewModel mViewModel;
    @NonNull
  public final com.tv.june.view.md.BodyLarge episodeDesc;

    /**
     * The local field count tells the base class how many observable fields this binding may
     * watch.
     */
    public WindowEpisodeDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tv.june.view.md.BodyLarge episodeDesc) {
        super(_bindingComponent, _root, _localFieldCount);
this.episodeDesc = episodeDesc;
  }

        public static WindowEpisodeDescBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
      @NonNull
    public static WindowEpisodeDescBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
      @NonNull
    public static WindowEpisodeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
      @Nullable
    public EpisodeDescViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EpisodeDescViewModel viewModel);

  
  @Deprecated
    public static WindowEpisodeDescBinding bind(@NonNull View view,
@Nullable Object component) {
    return (WindowEpisodeDescBinding)bind(component, view, R.layout.window_episode_desc);
}
  @Deprecated
  @NonNull
    public static WindowEpisodeDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowEpisodeDescBinding>inflateInternal(inflater, R.layout.window_episode_desc, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
    public static WindowEpisodeDescBinding inflate(@NonNull LayoutInflater inflater,
@Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<WindowEpisodeDescBinding>inflateInternal(inflater, R.layout.window_episode_desc, null, false, component);
}
  }
