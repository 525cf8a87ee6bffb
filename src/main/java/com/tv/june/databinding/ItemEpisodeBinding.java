/*
 * Abstract binding for the item_episode layout: it holds the EpisodeButton and a bindable
 * unnamed.EpisodeViewModel, and the concrete subclass supplies setViewModel. The static inflate
 * and bind helpers fill in the library's default component and pass R.layout.item_episode to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public abstract class ItemEpisodeBinding extends ViewDataBinding {
    @NonNull
    public final com.tv.june.view.md.button.EpisodeButton episodeButton;
    @Bindable
    public unnamed.EpisodeViewModel viewModel;

    public ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.tv.june.view.md.button.EpisodeButton episodeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.episodeButton = episodeButton;
    }

    /**
     * Implementations only mark the model dirty and request a rebind; the button, the click
     * listeners and the indicator change on the next executeBindings.
     */
    public abstract void setViewModel(@Nullable unnamed.EpisodeViewModel viewModel);

    @Nullable
    public unnamed.EpisodeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEpisodeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable android.view.ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {
        // Inflates item_episode into root, attaching only when attachToRoot is true, and casts the
        // result to this binding type.
        return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, null, false, component);
    }

    @Deprecated
    public static ItemEpisodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from item_episode; the cast relies on the view coming from
        // that layout.
        return (ItemEpisodeBinding)bind(component, view, R.layout.item_episode);
    }
}
