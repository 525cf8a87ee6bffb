/*
 * Binds one episode card into item_episode and sizes its button: the height is the episode item
 * height, the same value DetailEpidodePresenter sets on the episode grid, and the width is that
 * helper's episode width plus 55 px.
 */
package com.tv.june.presenter.detail;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemEpisodeBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.CardSizeUtil;
import unnamed.EpisodeViewModel;

public class EpisodePresenter extends BasePresenter<ItemEpisodeBinding, EpisodeViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_episode;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemEpisodeBinding binding, EpisodeViewModel viewModel) {
        binding.episodeButton.getLayoutParams().width = 55 + CardSizeUtil.getEpisodeItemWidth(context);
        binding.episodeButton.getLayoutParams().height = CardSizeUtil.getEpisodeItemHeight(context);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}
