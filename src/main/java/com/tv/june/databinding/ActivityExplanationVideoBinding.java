/*
 * Declares the binding type for the explanation-video layout: it holds the ViewPager2 and the
 * bindable view-model reference. It also supplies the static factories that inflate or bind that
 * layout. Every factory ends in inflateInternal or bind with R.layout.activity_explanation_video.
 * The overloads without a component fill in DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.seajoy.app.R;
import com.tv.june.ui.explanation.ExplanationVideoViewModel;

public abstract class ActivityExplanationVideoBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public ExplanationVideoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding may
   * register.
   */
  public ActivityExplanationVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Left abstract, so the concrete binding decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ExplanationVideoViewModel viewModel);

  @Nullable
  public ExplanationVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExplanationVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExplanationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExplanationVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExplanationVideoBinding>inflateInternal(inflater, R.layout.activity_explanation_video, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExplanationVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExplanationVideoBinding>inflateInternal(inflater, R.layout.activity_explanation_video, root, attachToRoot, component);
  }

  public static ActivityExplanationVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplanationVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_explanation_video; a view from another
    // layout yields a different binding class.
    return (ActivityExplanationVideoBinding)bind(component, view, R.layout.activity_explanation_video);
  }
}
