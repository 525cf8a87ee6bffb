/*
 * Exposes the vertical grid of the fragment_content layout and the ContentViewModel bound to it.
 * Static factories either inflate R.layout.fragment_content or attach to a view already inflated
 * from it. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated forms. The model should be set through setViewModel so the subclass schedules a
 * rebind.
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
import com.tv.june.ui.main.ContentViewModel;
import com.tv.june.view.JuneVerticalGridView;

public abstract class FragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final JuneVerticalGridView verticalGrid;

  @Bindable
  public ContentViewModel mViewModel;

  /**
   * The count is forwarded to ViewDataBinding to size its observable registrations. Only
   * verticalGrid is exposed here; the root layout and the included status binding are held by the
   * subclass.
   */
  public FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JuneVerticalGridView verticalGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalGrid = verticalGrid;
  }

  public abstract void setViewModel(@Nullable ContentViewModel viewModel);

  @Nullable
  public ContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; the view is not
    // added to it.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, component);
  }

  public static FragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_content, since the binding class is
    // resolved from that layout id.
    return (FragmentContentBinding)bind(component, view, R.layout.fragment_content);
  }
}
