/*
 * Connects the episode card adapter to the episode grid and keeps the owning presenter and the row
 * binding, so its focus listener can update the group row and the description popup. It supplies
 * no click listener for episode cards.
 */
package com.tv.june.presenter.detail;

import androidx.leanback.widget.ObjectAdapter;

import com.tv.june.databinding.ItemDetailEpisodeBinding;
import com.tv.june.presenter.BaseItemBridgeAdapter;

public class EpisodeBridgeAdapter extends BaseItemBridgeAdapter {

    public final DetailEpidodePresenter presenter;
    public final ItemDetailEpisodeBinding binding;


    public EpisodeBridgeAdapter(DetailEpidodePresenter epidodePresenter,
                                ObjectAdapter adapter,
                                ItemDetailEpisodeBinding binding) {
        super(adapter);
        presenter = epidodePresenter;
        this.binding = binding;
    }


    @Override
    public OnItemFocusChangedListener getOnItemFocusChangedListener() {
        // Returns a new listener object on each call, each tied to this adapter.
        return new EpisodeFocusListener(this);
    }

    @Override
    public ItemViewClickedListener getOnItemViewClickedListener() {
        return null;
    }
}
