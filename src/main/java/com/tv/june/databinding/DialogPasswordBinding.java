/*
 * Typed holder for the dialog_password layout: a password EditText, a TitleLarge title view and
 * the PasswordViewModel variable. The inflate overloads build the tree from that layout, and the
 * bind overloads wrap an existing view. Overloads lacking a component argument pass the default
 * component before forwarding to the deprecated variants, which reach the ViewDataBinding base.
 * The subclass resolves the views, watches the model's observable fields and implements
 * setViewModel so that assigning a model triggers a rebind.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.dialog.PasswordViewModel;
import com.tv.june.view.md.TitleLarge;

public abstract class DialogPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TitleLarge titleView;

  @Bindable
  public PasswordViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 2.
   */
  public DialogPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordInput, TitleLarge titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model in mViewModel; getViewModel only reads that field.
   */
  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, null, false, component);
  }

  public static DialogPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPasswordBinding)bind(component, view, R.layout.dialog_password);
  }
}
