/*
 * Declares the binding for cover_loading: a typed reference to its progress bar and a bindable
 * loading view model. Static inflate and bind overloads pick the cover_loading resource and a
 * binding component and hand off to ViewDataBinding, which creates the concrete subclass that
 * shows the model's hint text.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

import unnamed.LoadingViewModel;

public abstract class CoverLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  public LoadingViewModel mViewModel;

  public CoverLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @Nullable
  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoverLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CoverLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed cover_loading resource.
    return ViewDataBinding.<CoverLoadingBinding>inflateInternal(inflater, R.layout.cover_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoverLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CoverLoadingBinding>inflateInternal(inflater, R.layout.cover_loading, null, false, component);
  }

  @Deprecated
  public static CoverLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from cover_loading.
    return (CoverLoadingBinding)bind(component, view, R.layout.cover_loading);
  }
}
