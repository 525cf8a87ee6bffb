/*
 * Handles clicks on the immersive row's cards. For a ClassicCardViewModel, its video goes to the
 * owning presenter's playVideo; clicks on any other item type are ignored.
 */
package com.tv.june.presenter.immersive;

import android.view.View;

import androidx.leanback.widget.Presenter;

import com.tv.june.presenter.BaseItemBridgeAdapter;

import unnamed.ClassicCardViewModel;

public class ItemClickListener implements BaseItemBridgeAdapter.ItemViewClickedListener {

    private final ImmersiveItemAdapter adapter;

    public ItemClickListener(ImmersiveItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClicked(View viewHolder, Presenter.ViewHolder holder, Object obj, int position) {
        if (obj instanceof ClassicCardViewModel) {
            ClassicCardViewModel card = (ClassicCardViewModel) obj;
            // Reaches the presenter through the adapter's public final field.
            adapter.presenter.playVideo(card.getVideo());
        }
    }

}
