/*
 * Runs the scale animation on group tabs as focus changes. When a tab gains focus for a group
 * other than the current one, it checks that tab and scrolls the episode row to the group's first
 * episode, so moving focus across tabs switches groups without a click.
 */
package com.tv.june.presenter.detail;

import android.view.View;

import androidx.leanback.widget.Presenter;

import com.tv.june.presenter.BaseItemBridgeAdapter;

import unnamed.AnimatorUtils;
import unnamed.IndexedViewModel;

public class GroupFocusListener implements BaseItemBridgeAdapter.OnItemFocusChangedListener {

    private final GroupBridgeAdapter bridgeAdapter;

    public GroupFocusListener(GroupBridgeAdapter bridgeAdapter) {
        this.bridgeAdapter = bridgeAdapter;
    }

    @Override
    public void onItemFocusChanged(View itemView, Presenter.ViewHolder viewHolder, Object item, boolean hasFocus, int position) {
        AnimatorUtils.scale(itemView, hasFocus);

        if (hasFocus) {
            IndexedViewModel groupViewModel = (IndexedViewModel)item;
            // When focus reaches the tab of the group that is already current, for example one set
            // by focusing an episode inside it, the episode row is left where it is.
            if (groupViewModel.getIndex() != bridgeAdapter.presenter.getViewModelForFocus().getEpisodeGroupIndex()) {
                bridgeAdapter.presenter.updateGroupListOf(groupViewModel.getIndex());
                bridgeAdapter.presenter.scrollEpisodeListOf(bridgeAdapter.binding, groupViewModel.getIndex());
            }
        }

    }
}
