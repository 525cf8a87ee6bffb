/*
 * Declares the history screen's binding type: final references to the action button, header
 * layout, two labels and the grid, plus the bindable HistoryViewModel, with setViewModel left to a
 * subclass. The static inflate and bind methods all resolve to the activity_history layout; the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it, which call ViewDataBinding.inflateInternal or bind.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.seajoy.app.R;
import com.tv.june.ui.history.HistoryViewModel;
import com.tv.june.view.md.HeadlineLarge;
import com.tv.june.view.md.LableSmall;
import com.tv.june.view.md.button.FilledButton;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FilledButton actionButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LableSmall subtitleLabel;

  @NonNull
  public final HeadlineLarge titleLabel;

  @NonNull
  public final VerticalGridView historyGrid;

  @Bindable
  public HistoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass watches; the views
   * arrive already located and are stored unchanged.
   */
  public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilledButton actionButton, ConstraintLayout headerLayout, LableSmall subtitleLabel,
      HeadlineLarge titleLabel, VerticalGridView historyGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
    this.historyGrid = historyGrid;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated activity_history view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
