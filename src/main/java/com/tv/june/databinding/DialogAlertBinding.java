/*
 * Declares the typed holder for the dialog_alert layout, exposing the two dialog buttons, the
 * title, message and hint text views, and one bindable AlertDialogViewModel. A subclass supplies
 * the views through the constructor and decides in setViewModel how a new model reaches them. The
 * static inflate and bind overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated variants. Those variants call ViewDataBinding to inflate
 * R.layout.dialog_alert or to wrap a view already inflated from it.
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

import com.seajoy.app.R;
import com.tv.june.dialog.AlertDialogViewModel;

public abstract class DialogAlertBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is passed in by the subclass from its mapped view
   * array.
   */
  @NonNull
  public final com.tv.june.view.md.button.DialogButton cancelButton;

  @NonNull
  public final com.tv.june.view.md.button.DialogButton okButton;

  /**
   * Supplied from the id lookup table rather than from a bound expression, so no binding pass
   * writes its text.
   */
  @NonNull
  public final com.tv.june.view.md.BodyMedium hintView;

  @NonNull
  public final com.tv.june.view.md.HeadlineMedium titleView;

  @NonNull
  public final com.tv.june.view.md.BodyMedium messageView;

  /**
   * Public and mutable so the subclass's setViewModel can assign it; getViewModel returns whatever
   * was last stored, which may be null.
   */
  @Bindable
  public AlertDialogViewModel viewModel;

  /**
   * Only stores the views; the local field count sizes the base class's slots for observable
   * listeners.
   */
  public DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tv.june.view.md.button.DialogButton cancelButton,
      com.tv.june.view.md.button.DialogButton okButton,
      com.tv.june.view.md.BodyMedium hintView,
      com.tv.june.view.md.HeadlineMedium titleView,
      com.tv.june.view.md.BodyMedium messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.hintView = hintView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @Nullable
  public AlertDialogViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AlertDialogViewModel viewModel);

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from dialog_alert instead of inflating a new
   * tree.
   */
  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, bindingComponent);
  }

  /**
   * The component comes first to match the base class's static bind signature, and the
   * ViewDataBinding result is cast to this type.
   */
  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogAlertBinding)bind(bindingComponent, view, R.layout.dialog_alert);
  }
}
