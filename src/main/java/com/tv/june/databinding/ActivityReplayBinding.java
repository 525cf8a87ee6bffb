/*
 * Binds the replay screen layout, which holds a single JuneVideoView, to a ReplayViewModel. Static
 * inflate and bind methods create the concrete binding for that layout. The video view is exposed
 * as a final field and the model as a bindable field with a getter.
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
import com.tv.june.player.JuneVideoView;
import com.tv.june.ui.replay.ReplayViewModel;

/**
 * Subclasses implement setViewModel, and this class only holds the video view and the model
 * reference.
 */
public abstract class ActivityReplayBinding extends ViewDataBinding {
  @NonNull
  public final JuneVideoView videoview;

  @Bindable
  public ReplayViewModel mViewModel;

  /**
   * The video view arrives already cast from the mapped view array.
   */
  public ActivityReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JuneVideoView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoview = videoview;
  }

  /**
   * The only way to set mViewModel, which getViewModel returns unchanged.
   */
  public abstract void setViewModel(@Nullable ReplayViewModel viewModel);

  @Nullable
  public ReplayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the replay layout through inflateInternal with an explicit component. Root and attach
   * follow LayoutInflater rules, and without a root the parent-based layout params are not
   * applied.
   */
  @NonNull
  @Deprecated
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplayBinding>inflateInternal(inflater, R.layout.activity_replay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReplayBinding>inflateInternal(inflater, R.layout.activity_replay, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the replay layout, using the default component.
   */
  public static ActivityReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReplayBinding)bind(component, view, R.layout.activity_replay);
  }
}
