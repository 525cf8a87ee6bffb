/*
 * Typed holder for the views of the dialog_exit layout: a background image and cancel and confirm
 * buttons. The inflate overloads build the view tree from that layout, and the bind overloads wrap
 * a view already inflated from it. Overloads without a component argument pass the default binding
 * component and forward to the deprecated variants, which call the ViewDataBinding base. The views
 * reach the final fields once, through the constructor, from the subclass that resolves them.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundCard;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * The three views arrive already located in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundCard, Button btnCancel, Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundCard = backgroundCard;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned root is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}
