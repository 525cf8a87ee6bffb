/*
 * Declares the live-TV screen's binding type: final references to its buttons, layouts, logo and
 * channel images, clock and title views, three VerticalGridViews, the JuneVideoView, a divider and
 * the included status layout binding, plus the bindable LiveViewModel. The static inflate and bind
 * methods resolve to the activity_live layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. setViewModel is left
 * to a subclass.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.seajoy.app.R;
import com.tv.june.player.JuneVideoView;
import com.tv.june.ui.live.LiveViewModel;
import com.tv.june.view.md.BodyLarge;
import com.tv.june.view.md.BodyMedium;
import com.tv.june.view.md.TitleLarge;
import com.tv.june.view.md.TitleMedium;
import com.tv.june.view.md.button.FilledButton;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final FilledButton primaryButton;

  @NonNull
  public final FilledButton secondaryButton;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout tvPlayInfo;

  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final BodyLarge tvTitleChannelNumber;

  @NonNull
  public final TitleLarge tvTitle;

  @NonNull
  public final TextClock tvTitleTime;

  @NonNull
  public final BodyMedium tvTitleWeek;

  @NonNull
  public final TitleMedium tvTitleWeekDate;

  @NonNull
  public final VerticalGridView channelGrid;

  @NonNull
  public final VerticalGridView categoryGrid;

  @NonNull
  public final VerticalGridView programGrid;

  @NonNull
  public final JuneVideoView videoView;

  @NonNull
  public final View divider;

  @NonNull
  public final LayoutViewStatusBinding viewtStatus;

  @Bindable
  public LiveViewModel mViewModel;

  /**
   * Parameters are stored by position, and several names differ from the fields they fill:
   * logoImage goes to ivLogo, playerLayout to tvPlayInfo, bodyLargeText to tvTitleChannelNumber,
   * titleLargeText to tvTitle, clockView to tvTitleTime, bodyMediumText to tvTitleWeek,
   * titleMediumText to tvTitleWeekDate and viewStatus to viewtStatus.
   */
  public ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilledButton primaryButton, FilledButton secondaryButton, ConstraintLayout controlsLayout,
      ImageView logoImage, ConstraintLayout playerLayout, ImageView channelImage,
      BodyLarge bodyLargeText, TitleLarge titleLargeText, TextClock clockView,
      BodyMedium bodyMediumText, TitleMedium titleMediumText, VerticalGridView channelGrid,
      VerticalGridView categoryGrid, VerticalGridView programGrid, JuneVideoView videoView,
      View divider, LayoutViewStatusBinding viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.controlsLayout = controlsLayout;
    this.ivLogo = logoImage;
    this.tvPlayInfo = playerLayout;
    this.channelImage = channelImage;
    this.tvTitleChannelNumber = bodyLargeText;
    this.tvTitle = titleLargeText;
    this.tvTitleTime = clockView;
    this.tvTitleWeek = bodyMediumText;
    this.tvTitleWeekDate = titleMediumText;
    this.channelGrid = channelGrid;
    this.categoryGrid = categoryGrid;
    this.programGrid = programGrid;
    this.videoView = videoView;
    this.divider = divider;
    this.viewtStatus = viewStatus;
  }

  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    // Binds an already inflated activity_live view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
