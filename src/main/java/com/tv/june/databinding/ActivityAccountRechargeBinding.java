/*
 * Declares the typed handle to the account recharge layout. It holds final references to the views
 * that the binding code sets or exposes, plus the view model slot. The static inflate and bind
 * overloads create or attach a binding for activity_account_recharge, and the shorter forms pass
 * the library's default binding component. setViewModel is left to a subclass, which stores the
 * model and schedules the views to update.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.ui.settings.AccountRechargeViewModel;
import com.tv.june.view.md.HeadlineLarge;
import com.tv.june.view.md.TitleMedium;
import com.tv.june.view.md.button.FilledButton;

public abstract class ActivityAccountRechargeBinding extends ViewDataBinding {

  @NonNull
  public final FilledButton rechargeButton;

  @NonNull
  public final ConstraintLayout topHead;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TitleMedium currentAccountText;

  @NonNull
  public final TitleMedium remainingDaysText;

  @NonNull
  public final HeadlineLarge headline;

  /**
   * Written by setViewModel. It is read on every rebind and by the text-change listeners that copy
   * edits back into the model.
   */
  @Bindable
  public AccountRechargeViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public ActivityAccountRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilledButton rechargeButton, ConstraintLayout topHead,
      EditText accountInput, EditText passwordInput, TitleMedium currentAccountText,
      TitleMedium remainingDaysText, HeadlineLarge headline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeButton = rechargeButton;
    this.topHead = topHead;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.currentAccountText = currentAccountText;
    this.remainingDaysText = remainingDaysText;
    this.headline = headline;
  }

  public abstract void setViewModel(@Nullable AccountRechargeViewModel viewModel);

  @Nullable
  public AccountRechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the views detached.
    return ViewDataBinding.<ActivityAccountRechargeBinding>inflateInternal(inflater, R.layout.activity_account_recharge, null, false, component);
  }

  @NonNull
  public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountRechargeBinding>inflateInternal(inflater, R.layout.activity_account_recharge, root, attachToRoot, component);
  }

  public static ActivityAccountRechargeBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from activity_account_recharge rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountRechargeBinding)bind(component, view, R.layout.activity_account_recharge);
  }
}
