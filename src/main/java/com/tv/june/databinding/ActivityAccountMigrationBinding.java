/*
 * Declares the typed handle to the account migration layout. It holds one final reference for each
 * view the binding code sets or exposes, plus the view model slot. The static inflate and bind
 * methods create or attach a binding for activity_account_migration. Each shorter overload
 * forwards to the one taking a binding component and passes the library's default component. A
 * subclass supplies setViewModel, which stores the model and schedules the views to refresh.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.ui.migration.AccountMigrationViewModel;
import com.tv.june.view.md.BodyLarge;
import com.tv.june.view.md.BodySmall;
import com.tv.june.view.md.HeadlineLarge;
import com.tv.june.view.md.TitleMedium;

public abstract class ActivityAccountMigrationBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout topHead;

  @NonNull
  public final ConstraintLayout qrcodeContainer;

  @NonNull
  public final ImageView appUrlQrcode;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TitleMedium accountValue;

  @NonNull
  public final TitleMedium accountTitle;

  @NonNull
  public final BodySmall appUrlHint;

  @NonNull
  public final BodyLarge bindingHint;

  @NonNull
  public final HeadlineLarge headline;

  @NonNull
  public final TitleMedium passwordValue;

  @NonNull
  public final TitleMedium passwordTitle;

  @Bindable
  public AccountMigrationViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount sizes the base class's
   * table of observed fields, so it must match the number of fields the subclass registers.
   */
  public ActivityAccountMigrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout topHead, ConstraintLayout qrcodeContainer,
      ImageView appUrlQrcode, ImageView qrcode, TitleMedium accountValue,
      TitleMedium accountTitle, BodySmall appUrlHint, BodyLarge bindingHint,
      HeadlineLarge headline, TitleMedium passwordValue, TitleMedium passwordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topHead = topHead;
    this.qrcodeContainer = qrcodeContainer;
    this.appUrlQrcode = appUrlQrcode;
    this.qrcode = qrcode;
    this.accountValue = accountValue;
    this.accountTitle = accountTitle;
    this.appUrlHint = appUrlHint;
    this.bindingHint = bindingHint;
    this.headline = headline;
    this.passwordValue = passwordValue;
    this.passwordTitle = passwordTitle;
  }

  public abstract void setViewModel(@Nullable AccountMigrationViewModel viewModel);

  @Nullable
  public AccountMigrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the view tree detached, with no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityAccountMigrationBinding>inflateInternal(inflater, R.layout.activity_account_migration, null, false, component);
  }

  @NonNull
  public static ActivityAccountMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountMigrationBinding>inflateInternal(inflater, R.layout.activity_account_migration, root, attachToRoot, component);
  }

  public static ActivityAccountMigrationBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from activity_account_migration instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountMigrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountMigrationBinding)bind(component, view, R.layout.activity_account_migration);
  }
}
