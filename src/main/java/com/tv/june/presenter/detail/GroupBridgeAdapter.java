/*
 * Connects the group tab adapter to the group grid. It hands the presenter and the row binding to
 * both a focus listener and a click listener, so that moving focus onto a tab or clicking it
 * switches the episode row to that group.
 */
package com.tv.june.presenter.detail;

import androidx.leanback.widget.ObjectAdapter;

import com.tv.june.databinding.ItemDetailEpisodeBinding;
import com.tv.june.presenter.BaseItemBridgeAdapter;

public class GroupBridgeAdapter extends BaseItemBridgeAdapter {

    public final DetailEpidodePresenter presenter;
    public final ItemDetailEpisodeBinding binding;

    public GroupBridgeAdapter(DetailEpidodePresenter presenter, ObjectAdapter adapter, ItemDetailEpisodeBinding binding) {
        super(adapter);
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public OnItemFocusChangedListener getOnItemFocusChangedListener() {
        return new GroupFocusListener(this);
    }

    @Override
    public ItemViewClickedListener getOnItemViewClickedListener() {
        return new GroupClickListener(this);
    }
}
