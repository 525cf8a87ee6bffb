/*
 * Declares the typed binding for the time-shift activity layout. It holds the time ruler and the
 * video view taken from that layout, plus a nullable TimeShiftViewModel slot. Every static bind
 * and inflate entry point ends in ViewDataBinding's bind or inflateInternal with the fixed
 * R.layout.activity_timeshift id and casts the result. The concrete subclass supplies the views
 * and implements setViewModel.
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
import com.tv.june.ui.timeshift.TimeShiftViewModel;
import com.tv.june.view.timeshift.TimeRulerView;

public abstract class ActivityTimeshiftBinding extends ViewDataBinding {
  @NonNull
  public final TimeRulerView timeRulerView;

  @NonNull
  public final JuneVideoView videoView;

  @Bindable
  public TimeShiftViewModel mViewModel;

  /**
   * The concrete subclass calls this with the views it has already found in the inflated layout.
   * The base constructor receives the binding component, the root and the number of observable
   * slots the subclass tracks.
   */
  public ActivityTimeshiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeRulerView timeRulerView, JuneVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeRulerView = timeRulerView;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable TimeShiftViewModel viewModel);

  @Nullable
  public TimeShiftViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a view that was already inflated, using the default binding component and the fixed
   * activity_timeshift layout id.
   */
  public static ActivityTimeshiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeshiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTimeshiftBinding)bind(component, view, R.layout.activity_timeshift);
  }

  @NonNull
  public static ActivityTimeshiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeshiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTimeshiftBinding)inflateInternal(inflater, R.layout.activity_timeshift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeshiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeshiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must attach the returned root view itself.
    return (ActivityTimeshiftBinding)inflateInternal(inflater, R.layout.activity_timeshift, null, false, component);
  }
}
