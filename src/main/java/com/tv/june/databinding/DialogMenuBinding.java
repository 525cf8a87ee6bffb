/*
 * Typed holder for the dialog_menu layout's views: a horizontal tab grid, a network icon and two
 * text clocks, plus the MenuDialogViewModel bound as the layout variable. The inflate overloads
 * build the tree from that layout, and the bind overloads wrap an already inflated view. Those
 * without a component argument supply the default binding component and forward to the deprecated
 * variants that call the ViewDataBinding base. The subclass supplies the views through the
 * constructor and implements setViewModel, which decides how assigning a model affects the
 * binding.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.seajoy.app.R;
import com.tv.june.ui.menu.MenuDialogViewModel;

public abstract class DialogMenuBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalGridView horizontalGridviewTabs;

  @NonNull
  public final ImageView ivNetwork;

  @NonNull
  public final TextClock tvData;

  @NonNull
  public final TextClock tvTime;

  /**
   * Backing store for the layout's viewModel variable, written by the subclass's setViewModel and
   * returned by getViewModel.
   */
  @Bindable
  public MenuDialogViewModel mViewModel;

  public DialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView horizontalGridviewTabs, ImageView ivNetwork, TextClock tvData,
      TextClock tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalGridviewTabs = horizontalGridviewTabs;
    this.ivNetwork = ivNetwork;
    this.tvData = tvData;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable MenuDialogViewModel viewModel);

  @Nullable
  public MenuDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMenuBinding>inflateInternal(inflater, R.layout.dialog_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, with no parent
    // against which its layout parameters are resolved.
    return ViewDataBinding.<DialogMenuBinding>inflateInternal(inflater, R.layout.dialog_menu, null, false, component);
  }

  public static DialogMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMenuBinding)bind(component, view, R.layout.dialog_menu);
  }
}
