/*
 * Holds typed references to the fragment_explanation layout's root, watch button, title and
 * description texts and video view, plus the bound ExplanationViewModel. It provides static
 * factories that inflate R.layout.fragment_explanation or attach to a view already inflated from
 * it. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which call ViewDataBinding.inflateInternal or bind. The model field here is
 * named viewModel. getViewModel reads it, and the abstract setViewModel is the path a subclass
 * uses to store it and schedule a rebind.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.player.JuneVideoView;
import com.tv.june.ui.explanation.ExplanationViewModel;
import com.tv.june.view.md.BodyMedium;
import com.tv.june.view.md.TitleLarge;
import com.tv.june.view.md.button.WatchButton;

public abstract class FragmentExplanationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WatchButton btnWatch;

  @NonNull
  public final BodyMedium tvDescription;

  @NonNull
  public final TitleLarge tvTitle;

  @NonNull
  public final JuneVideoView videoView;

  /**
   * Read by getViewModel. Set it through setViewModel, because assigning the field alone triggers
   * no rebind.
   */
  @Bindable
  public ExplanationViewModel viewModel;

  public FragmentExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, WatchButton btnWatch, BodyMedium tvDescription,
      TitleLarge tvTitle, JuneVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnWatch = btnWatch;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable ExplanationViewModel viewModel);

  @Nullable
  public ExplanationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExplanationBinding>inflateInternal(inflater, R.layout.fragment_explanation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached root view with no parent layout parameters applied.
    return ViewDataBinding.<FragmentExplanationBinding>inflateInternal(inflater, R.layout.fragment_explanation, null, false, component);
  }

  public static FragmentExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExplanationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_explanation, since the base bind
    // resolves the binding class from that layout id.
    return (FragmentExplanationBinding)bind(component, view, R.layout.fragment_explanation);
  }
}
