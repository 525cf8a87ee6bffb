/*
 * Handles focus changes on episode cards: it runs the card's scale animation, then shows or hides
 * the presenter's shared description popup. On gaining focus it also checks the group that
 * contains the episode.
 */
package com.tv.june.presenter.detail;

import android.view.View;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.ui.detail.EpisodeDescWindow;

import unnamed.AppManager;
import unnamed.AnimatorUtils;
import unnamed.DensityUtil;
import unnamed.EpisodeViewModel;

public class EpisodeFocusListener implements BaseItemBridgeAdapter.OnItemFocusChangedListener {

    private final EpisodeBridgeAdapter bridgeAdapter;

    public EpisodeFocusListener(EpisodeBridgeAdapter bridgeAdapter) {
        this.bridgeAdapter = bridgeAdapter;
    }

    @Override
    public void onItemFocusChanged(View itemView, Presenter.ViewHolder viewHolder, Object item, boolean hasFocus, int position) {
        AnimatorUtils.scale(itemView, hasFocus);
        // The popup is created from the current activity on first use and is then shared by all
        // later focus events of this presenter.
        if (bridgeAdapter.presenter.getDescWindow() == null) {
            bridgeAdapter.presenter.setDescWindow(new EpisodeDescWindow(AppManager.getAppManager().currentActivity()));
        }

        if (hasFocus) {
            EpisodeViewModel episodeViewModel = (EpisodeViewModel)item;
            bridgeAdapter.presenter.scrollGroupListOf(bridgeAdapter.binding, episodeViewModel.getIndex());
            bridgeAdapter.presenter.getDescWindow().setDesc(episodeViewModel.description.get());
            // Centers the popup over the card: (card width − text width − 2 × padding) / 2; for
            // example, 200 − 120 − 2 × 10 gives 30 px to the right of the card's left edge.
            int xoff = (itemView.getWidth()
                    - bridgeAdapter.presenter.getDescWindow().getMeasureTextWidth()
                    - bridgeAdapter.presenter.getActivityContext().getResources().getDimensionPixelSize(R.dimen.text_padding) * 2) / 2;
            // showAsDropDown places the popup below the anchor, so moving it up by the card height
            // plus 26 dp puts its top 26 dp above the card's top.
            int yoff = -(itemView.getHeight() + DensityUtil.dp2px(26.0F));
            bridgeAdapter.presenter.getDescWindow().showAsDropDown(itemView, xoff, yoff);
        } else {
            bridgeAdapter.presenter.getDescWindow().dismiss();
        }

    }
}
