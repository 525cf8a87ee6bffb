/*
 * Abstract binding type for the layout_item_score layout; it holds the scoreView reference and the
 * viewModel variable and leaves setViewModel to the generated subclass. Every static inflate and
 * bind overload ends in the library's inflateInternal or bind with this layout's resource id, and
 * the overloads without a component argument pass DataBindingUtil's default component.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.seajoy.app.R;

import unnamed.ClassicCardViewModel;

public abstract class LayoutItemScoreBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.tv.june.view.md.LableSmall scoreView;
    /**
     * Bindable variable read by the subclass in executeBindings; setViewModel writes it and raises
     * a dirty bit.
     */
    @Bindable
    public ClassicCardViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable-field listener slots the subclass will use.
     */
    public LayoutItemScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tv.june.view.md.LableSmall scoreView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreView = scoreView;
    }
    public abstract void setViewModel(@Nullable ClassicCardViewModel viewModel);

    @Nullable
    public ClassicCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static LayoutItemScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemScoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutItemScoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form that the other inflate overloads with a parent call.
     */
    @NonNull
    @Deprecated
    public static LayoutItemScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((LayoutItemScoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_score, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static LayoutItemScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for the caller to add the view itself.
        return ((LayoutItemScoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_score, null, false, component));
    }
    /**
     * Binds an already inflated view and casts the result, which assumes the view came from
     * layout_item_score.
     */
    @Deprecated
    public static LayoutItemScoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutItemScoreBinding)bind(component, view, R.layout.layout_item_score);
    }
}
