/*
 * Declares the typed binding for the cover_controller layout, a set of playback controls. It
 * exposes the top and bottom bars, play/pause and fullscreen icons, seek bar, time labels, title,
 * hint label and menu and setting buttons as final fields, plus a nullable
 * ControllerCoverViewModel. Every static bind and inflate overload funnels into ViewDataBinding's
 * bind or inflateInternal with the fixed R.layout.cover_controller id and casts the result. The
 * concrete subclass fills the view fields and implements setViewModel.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.player.cover.controller.ControllerCoverViewModel;
import com.tv.june.view.md.BodyLarge;
import com.tv.june.view.md.LableSmall;
import com.tv.june.view.md.TitleLarge;
import com.tv.june.view.md.button.FilledButton;

public abstract class CoverControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final FilledButton btnMenu;

  @NonNull
  public final FilledButton btnSetting;

  @NonNull
  public final ConstraintLayout clControllerBottom;

  @NonNull
  public final ConstraintLayout layoutSelectEpisode;

  @NonNull
  public final ConstraintLayout clControllerTop;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * No bound expression drives this view: the binding only finds it by id and never sets its
   * progress.
   */
  @NonNull
  public final AppCompatSeekBar seekbarController;

  @NonNull
  public final BodyLarge tvCurrentTime;

  @NonNull
  public final LableSmall tvMenuHint;

  @NonNull
  public final TitleLarge tvTitle;

  @NonNull
  public final BodyLarge tvTotalTime;

  @Bindable
  public ControllerCoverViewModel mViewModel;

  /**
   * The subclass passes each view in exactly this parameter order. Several views of one type sit
   * next to each other (the two FilledButtons, the three ConstraintLayouts, the BodyLarge labels),
   * so swapping arguments still compiles but assigns the wrong view.
   */
  public CoverControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFullscreen, FilledButton btnMenu, FilledButton btnSetting,
      ConstraintLayout clControllerBottom, ConstraintLayout layoutSelectEpisode,
      ConstraintLayout clControllerTop, ImageView ivArrowDown, ImageView ivPlayPause,
      AppCompatSeekBar seekbarController, BodyLarge tvCurrentTime, LableSmall tvMenuHint,
      TitleLarge tvTitle, BodyLarge tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullscreen = ivFullscreen;
    this.btnMenu = btnMenu;
    this.btnSetting = btnSetting;
    this.clControllerBottom = clControllerBottom;
    this.layoutSelectEpisode = layoutSelectEpisode;
    this.clControllerTop = clControllerTop;
    this.ivArrowDown = ivArrowDown;
    this.ivPlayPause = ivPlayPause;
    this.seekbarController = seekbarController;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMenuHint = tvMenuHint;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setViewModel(@Nullable ControllerCoverViewModel viewModel);

  @Nullable
  public ControllerCoverViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an existing view with the default component. It delegates to the deprecated overload, so
   * both share the same cast and layout id.
   */
  public static CoverControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoverControllerBinding)bind(component, view, R.layout.cover_controller);
  }

  @NonNull
  public static CoverControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cover_controller under root. attachToRoot decides whether the new view is added to
    // root or only takes its layout params from it.
    return (CoverControllerBinding)inflateInternal(inflater, R.layout.cover_controller, root, attachToRoot, component);
  }

  @NonNull
  public static CoverControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here: root is null and attachToRoot false, so the caller must add the returned
    // root view to a container itself.
    return (CoverControllerBinding)inflateInternal(inflater, R.layout.cover_controller, null, false, component);
  }
}
