/*
 * Declares the binding for cover_gesture: typed references to the volume and brightness boxes with
 * their icons and labels, two large title views for forward text and time text, and a bindable
 * gesture view model. Static inflate and bind overloads pick the cover_gesture resource and a
 * binding component and hand off to ViewDataBinding, which builds the concrete subclass. Callers
 * then set the view model, which drives the title views and the time container.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.player.cover.gesture.GestureCoverViewModel;
import com.tv.june.view.md.TitleLarge;

public abstract class CoverGestureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brightnessBox;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final LinearLayout volumeBox;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TitleLarge forwardText;

  @NonNull
  public final TitleLarge timeText;

  @Bindable
  public GestureCoverViewModel mViewModel;

  /**
   * Parameter order matters: the subclass passes the views by array slot, brightness first, then
   * volume, then the forward and time text.
   */
  public CoverGestureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brightnessBox, ImageView brightnessIcon, TextView brightnessText,
      LinearLayout volumeBox, ImageView volumeIcon, TextView volumeText, TitleLarge forwardText,
      TitleLarge timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessBox = brightnessBox;
    this.brightnessIcon = brightnessIcon;
    this.brightnessText = brightnessText;
    this.volumeBox = volumeBox;
    this.volumeIcon = volumeIcon;
    this.volumeText = volumeText;
    this.forwardText = forwardText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable GestureCoverViewModel viewModel);

  @Nullable
  public GestureCoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoverGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CoverGestureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed cover_gesture resource.
    return ViewDataBinding.<CoverGestureBinding>inflateInternal(inflater, R.layout.cover_gesture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoverGestureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoverGestureBinding>inflateInternal(inflater, R.layout.cover_gesture, null, false, component);
  }

  @Deprecated
  public static CoverGestureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built for a view inflated from cover_gesture; the cast relies on that
    // layout id.
    return (CoverGestureBinding)bind(component, view, R.layout.cover_gesture);
  }
}
