/*
 * Declares the typed holder for the dialog_customer_service layout, exposing one poster ImageView
 * and a bindable CustomerServiceViewModel. The subclass passes the poster view into the
 * constructor and implements setViewModel, and callers read the model through getViewModel. The
 * static inflate and bind overloads without a component delegate to the deprecated variants with
 * DataBindingUtil's default component. Those variants ask ViewDataBinding to inflate
 * R.layout.dialog_customer_service or to bind a view already inflated from it.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.dialog.CustomerServiceViewModel;

public abstract class DialogCustomerServiceBinding extends ViewDataBinding {
  /**
   * Final and non-null; the subclass supplies it from its mapped views.
   */
  @NonNull
  public final ImageView posterView;

  /**
   * Public and non-final so the subclass can assign it; it may be null until a model is set.
   */
  @Bindable
  public com.tv.june.dialog.CustomerServiceViewModel viewModel;

  public DialogCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView posterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterView = posterView;
  }

  @Nullable
  public CustomerServiceViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CustomerServiceViewModel viewModel);

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated dialog_customer_service view instead of creating a new tree.
   */
  public static DialogCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_customer_service, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogCustomerServiceBinding>inflateInternal(inflater, R.layout.dialog_customer_service, null, false, bindingComponent);
  }

  @Deprecated
  public static DialogCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogCustomerServiceBinding)bind(bindingComponent, view, R.layout.dialog_customer_service);
  }
}
