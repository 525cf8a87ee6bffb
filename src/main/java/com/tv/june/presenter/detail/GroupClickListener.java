/*
 * On a click of a group tab that is not already the current group, checks that tab, stores it as
 * current and scrolls the episode row to the group's first episode.
 */
package com.tv.june.presenter.detail;

import android.view.View;

import androidx.leanback.widget.Presenter;

import com.tv.june.presenter.BaseItemBridgeAdapter;

import unnamed.IndexedViewModel;

public class GroupClickListener implements BaseItemBridgeAdapter.ItemViewClickedListener {

    private final GroupBridgeAdapter bridgeAdapter;

    public GroupClickListener(GroupBridgeAdapter bridgeAdapter) {
        this.bridgeAdapter = bridgeAdapter;
    }

    @Override
    public void onItemClicked(View itemView, Presenter.ViewHolder viewHolder, Object item, int position) {
        IndexedViewModel groupViewModel = (IndexedViewModel)item;
        // Clicking the current group does nothing, so the episode row keeps its selection rather
        // than jumping back to the group's first card.
        if (groupViewModel.getIndex() != bridgeAdapter.presenter.getViewModel().getEpisodeGroupIndex()) {
            bridgeAdapter.presenter.updateGroupListOf(groupViewModel.getIndex());
            bridgeAdapter.presenter.scrollEpisodeListOf(bridgeAdapter.binding, groupViewModel.getIndex());
        }
    }
}
