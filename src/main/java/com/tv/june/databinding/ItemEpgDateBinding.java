/*
 * Abstract binding for the item_epg_date layout: it holds the two TitleLarge views and a bindable
 * EpgDateViewModel, and the concrete subclass supplies setViewModel. The static inflate and bind
 * helpers fill in the library's default component and then call ViewDataBinding.inflateInternal or
 * bind with R.layout.item_epg_date, which returns the binding instance for that layout.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.presenter.epg.EpgDateViewModel;

public abstract class ItemEpgDateBinding extends ViewDataBinding {
    @NonNull
    public final com.tv.june.view.md.TitleLarge dateText;
    @NonNull
    public final com.tv.june.view.md.TitleLarge weekText;
    @Bindable
    public EpgDateViewModel viewModel;

    public ItemEpgDateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.tv.june.view.md.TitleLarge dateText
            , com.tv.june.view.md.TitleLarge weekText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.weekText = weekText;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the views
     * update on the next executeBindings and not during this call.
     */
    public abstract void setViewModel(@Nullable EpgDateViewModel viewModel);

    @Nullable
    public EpgDateViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemEpgDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the deprecated four-argument overload, which
        // does the actual inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEpgDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEpgDateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEpgDateBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {
        // inflateInternal inflates item_epg_date into root (attaching only when attachToRoot is
        // true) and casts the result to this type.
        return ViewDataBinding.<ItemEpgDateBinding>inflateInternal(inflater, R.layout.item_epg_date, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEpgDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEpgDateBinding>inflateInternal(inflater, R.layout.item_epg_date, null, false, component);
    }

    @Deprecated
    public static ItemEpgDateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated from item_epg_date; the cast
        // assumes the view came from that layout.
        return (ItemEpgDateBinding)bind(component, view, R.layout.item_epg_date);
    }
}
