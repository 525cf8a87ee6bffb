/*
 * Declares the typed handle for the speech screen layout. It exposes as final fields the header
 * and bottom containers, the voice ball view, two text views and a vertical result grid, plus a
 * bindable SpeechViewModel. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.activity_speech. The concrete subclass implements setViewModel and keeps
 * the views in step with the model.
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
import com.tv.june.ui.speech.SpeechViewModel;
import com.tv.june.view.SearchVerticalGridView;
import com.tv.june.view.md.BodyLarge;
import com.tv.june.view.md.TitleLarge;
import com.tv.june.view.slipball.SlipBallView;

public abstract class ActivitySpeechBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTopHead;

  @NonNull
  public final SlipBallView voiceBall;

  @NonNull
  public final BodyLarge bodyText;

  @NonNull
  public final TitleLarge titleText;

  @NonNull
  public final SearchVerticalGridView speechGrid;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  public SpeechViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the six views are handed
   * in already found.
   */
  public ActivitySpeechBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clTopHead, SlipBallView voiceBall,
      BodyLarge bodyText, TitleLarge titleText, SearchVerticalGridView speechGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTopHead = clTopHead;
    this.voiceBall = voiceBall;
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.speechGrid = speechGrid;
  }

  public abstract void setViewModel(@Nullable SpeechViewModel viewModel);

  @Nullable
  public SpeechViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeechBinding>inflateInternal(inflater, R.layout.activity_speech, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeechBinding>inflateInternal(inflater, R.layout.activity_speech, null, false, component);
  }

  /**
   * The view must come from activity_speech; the library's result is cast to this type.
   */
  public static ActivitySpeechBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeechBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpeechBinding)bind(component, view, R.layout.activity_speech);
  }
}
