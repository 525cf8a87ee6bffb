/*
 * Holds the view references and the view model slot for the activity_param_filter layout, and
 * builds bindings for it. Every inflate and bind overload fills in the default component if none
 * is given, then goes through ViewDataBinding, which returns the concrete binding for that layout;
 * setViewModel is left to the subclass.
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

import com.seajoy.app.R;
import com.tv.june.ui.filter.ParamFilterViewModel;
import com.tv.june.view.SearchVerticalGridView;
import com.tv.june.view.md.HeadlineLarge;
import com.tv.june.view.md.TitleLarge;

public abstract class ActivityParamFilterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTopHead;
    @NonNull
    public final HeadlineLarge titleView;
    @NonNull
    public final TitleLarge hintView;
    @NonNull
    public final SearchVerticalGridView gridView;
    @NonNull
    public final LayoutViewStatusBinding statusBinding;
    @Bindable
    public ParamFilterViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; it goes to
     * ViewDataBinding before the view fields are stored.
     */
    public ActivityParamFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout clTopHead, HeadlineLarge titleView, TitleLarge hintView,
                                         SearchVerticalGridView gridView, LayoutViewStatusBinding statusBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopHead = clTopHead;
        this.titleView = titleView;
        this.hintView = hintView;
        this.gridView = gridView;
        this.statusBinding = statusBinding;
    }

    public abstract void setViewModel(@Nullable ParamFilterViewModel viewModel);

    @Nullable
    public ParamFilterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component use DataBindingUtil's default component; attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    public static ActivityParamFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParamFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityParamFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_param_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityParamFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_param_filter, null, false, component);
    }

    /**
     * Binds an already inflated view; the cast assumes the view came from activity_param_filter.
     */
    public static ActivityParamFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParamFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityParamFilterBinding) ViewDataBinding.bind(component, view, R.layout.activity_param_filter);
    }
}
