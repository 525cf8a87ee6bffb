/*
 * Exposes the status layout's loading, error and content containers, the progress bar, the error
 * logo, the error hint text and the retry button, plus a slot for a StatusModel. The inflate
 * overloads either pass a caller's parent and attach flag or use none. They fill in the default
 * binding component before calling ViewDataBinding.inflateInternal with
 * R.layout.layout_view_status. bind attaches to a view already inflated from it. How a StatusModel
 * drives the views is left to the subclass through the abstract setViewModel.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.bean.StatusModel;
import com.tv.june.view.md.BodyLarge;
import com.tv.june.view.md.button.FilledButton;

public abstract class LayoutViewStatusBinding extends ViewDataBinding {
  @NonNull
  public final FilledButton retryButton;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView errorLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BodyLarge errorHint;

  /**
   * getViewModel returns this field unchanged, so null means no model is attached.
   */
  @Bindable
  public StatusModel mViewModel;

  /**
   * Each view arrives already resolved by the concrete subclass, and _localFieldCount goes to the
   * base class as the number of observable slots it can watch.
   */
  public LayoutViewStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilledButton retryButton, ConstraintLayout errorLayout, ConstraintLayout loadingLayout,
      ConstraintLayout contentLayout, ImageView errorLogo, ProgressBar progressBar,
      BodyLarge errorHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.contentLayout = contentLayout;
    this.errorLogo = errorLogo;
    this.progressBar = progressBar;
    this.errorHint = errorHint;
  }

  public abstract void setViewModel(@Nullable StatusModel viewModel);

  @Nullable
  public StatusModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload with no parent and attachToRoot false, so the returned root is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_view_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_view_status, null, false, component);
  }

  public static LayoutViewStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_view_status.
    return (LayoutViewStatusBinding)bind(component, view, R.layout.layout_view_status);
  }
}
