/*
 * Gives typed access to the live info hint layout: four row containers and a hint text view. It
 * declares no bindable variable and no setViewModel, so it only exposes these views. The inflate
 * overloads differ in whether a parent and attach flag are given. Each fills in the default
 * binding component when none is passed and ends in ViewDataBinding.inflateInternal with
 * R.layout.live_info_hint_layout. bind wraps a view already inflated from that layout.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.view.md.BodyMedium;

public abstract class LiveInfoHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final BodyMedium hintText;

  /**
   * Stores each view passed in by the concrete subclass, and hands _localFieldCount to the base
   * class unchanged.
   */
  public LiveInfoHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
      BodyMedium hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.hintText = hintText;
  }

  @NonNull
  public static LiveInfoHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveInfoHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Given a parent, the root takes that parent's layout parameters, and it is added to the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveInfoHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_info_hint_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveInfoHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_info_hint_layout, null, false, component);
  }

  public static LiveInfoHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveInfoHintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from live_info_hint_layout, because the lookup is
    // keyed by that layout id.
    return (LiveInfoHintLayoutBinding)bind(component, view, R.layout.live_info_hint_layout);
  }
}
