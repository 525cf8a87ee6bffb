/*
 * Abstract binding type for the layout_item_track layout, which has no bound child views, only the
 * viewModel variable. The generated subclass supplies setViewModel. Every static inflate and bind
 * overload ends in the library's inflateInternal or bind with this layout's resource id, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.seajoy.app.R;

import unnamed.ClassicCardViewModel;

public abstract class LayoutItemTrackBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Bindable variable written by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    public ClassicCardViewModel mViewModel;
    /**
     * No view references are passed, since the layout binds none besides its root.
     */
    public LayoutItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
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
    public static LayoutItemTrackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutItemTrackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view with the default component; the cast in the two-argument form assumes
     * the view came from layout_item_track.
     */
    public static LayoutItemTrackBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemTrackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Explicit-component form that the other inflate overloads with a parent call.
        return ((LayoutItemTrackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_track, root, attachToRoot, component));
    }
    @NonNull
    @Deprecated
    public static LayoutItemTrackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for the caller to add the view itself.
        return ((LayoutItemTrackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_track, null, false, component));
    }
    @Deprecated
    public static LayoutItemTrackBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutItemTrackBinding)bind(component, view, R.layout.layout_item_track);
    }
}
