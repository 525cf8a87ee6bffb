/*
 * Holds typed references to the views of the dialog_upgrade layout and the UpgradeViewModel bound
 * to it. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_upgrade, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The model is stored through the abstract
 * setViewModel, so the concrete subclass can mark its bindings dirty. Assigning mViewModel
 * directly would not do that.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.upgrade.UpgradeViewModel;
import com.tv.june.view.md.BodyMedium;
import com.tv.june.view.md.HeadlineMedium;
import com.tv.june.view.md.button.DialogButton;

public abstract class DialogUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final DialogButton btnCancel;

  @NonNull
  public final DialogButton btnConfirm;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HeadlineMedium tvHeadline;

  @NonNull
  public final BodyMedium tvVersionHint;

  @NonNull
  public final BodyMedium tvUpgradeDetail;

  /**
   * Read by getViewModel and written by the subclass's setViewModel. Assigning this field by
   * itself schedules no rebind.
   */
  @Bindable
  public UpgradeViewModel mViewModel;

  /**
   * The int count goes to ViewDataBinding, which uses it to size the slots for observable fields
   * the subclass registers. The view arguments are stored exactly as passed, in the order the
   * subclass pulls them out of its mapped views.
   */
  public DialogUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogButton btnCancel, DialogButton btnConfirm, ConstraintLayout layoutContent,
      ProgressBar progressBar, HeadlineMedium tvHeadline, BodyMedium tvVersionHint,
      BodyMedium tvUpgradeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.tvHeadline = tvHeadline;
    this.tvVersionHint = tvVersionHint;
    this.tvUpgradeDetail = tvUpgradeDetail;
  }

  public abstract void setViewModel(@Nullable UpgradeViewModel viewModel);

  @Nullable
  public UpgradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the layout is added to root only when attachToRoot is true.
    // With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradeBinding>inflateInternal(inflater, R.layout.dialog_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent to
    // resolve its layout parameters against.
    return ViewDataBinding.<DialogUpgradeBinding>inflateInternal(inflater, R.layout.dialog_upgrade, null, false, component);
  }

  public static DialogUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_upgrade, because the base bind resolves
    // the binding class from that layout id.
    return (DialogUpgradeBinding)bind(component, view, R.layout.dialog_upgrade);
  }
}
