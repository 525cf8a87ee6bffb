/*
 * Declares the typed holder for the dialog_epg layout, exposing a date tab grid, a channel name
 * title, a vertical EPG grid and a bindable EpgDialogViewModel. The subclass passes the three
 * views to the constructor and implements setViewModel, which decides how a new model reaches the
 * views. The static inflate and bind overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated variants. Those variants ask ViewDataBinding to inflate
 * R.layout.dialog_epg or to bind a view already inflated from it.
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
import androidx.leanback.widget.VerticalGridView;

import com.seajoy.app.R;
import com.tv.june.dialog.EpgDialogViewModel;
import com.tv.june.view.TabHorizontalGridView;
import com.tv.june.view.md.TitleLarge;

public abstract class DialogEpgBinding extends ViewDataBinding {
  /**
   * All three view fields are final and non-null, passed in by the subclass from its mapped views.
   */
  @NonNull
  public final TabHorizontalGridView dateGridView;

  @NonNull
  public final TitleLarge channelNameView;

  @NonNull
  public final VerticalGridView epgGridView;

  /**
   * Public and mutable so the subclass's setViewModel can assign it; it is null until a model is
   * set.
   */
  @Bindable
  public EpgDialogViewModel viewModel;

  public DialogEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabHorizontalGridView dateGridView, TitleLarge channelNameView, VerticalGridView epgGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateGridView = dateGridView;
    this.channelNameView = channelNameView;
    this.epgGridView = epgGridView;
  }

  @Nullable
  public EpgDialogViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable EpgDialogViewModel viewModel);

  /**
   * With attachToRoot true and a non-null root, the tree is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_epg instead of inflating a new one.
   */
  public static DialogEpgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogEpgBinding>inflateInternal(inflater, R.layout.dialog_epg, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogEpgBinding>inflateInternal(inflater, R.layout.dialog_epg, null, false, bindingComponent);
  }

  /**
   * The component comes first to match the base class's static bind, and its result is cast to
   * this type.
   */
  @Deprecated
  public static DialogEpgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogEpgBinding)bind(bindingComponent, view, R.layout.dialog_epg);
  }
}
