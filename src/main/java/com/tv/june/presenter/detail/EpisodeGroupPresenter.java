/*
 * Binds one group tab into item_episode_group and, on every bind, sets its button's width and
 * height from CardSizeUtil for the current context. The IndexedViewModel bound here is the one
 * whose checked flag DetailEpidodePresenter sets.
 */
package com.tv.june.presenter.detail;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemEpisodeGroupBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.CardSizeUtil;
import unnamed.IndexedViewModel;

public class EpisodeGroupPresenter extends BasePresenter<ItemEpisodeGroupBinding, IndexedViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_episode_group;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemEpisodeGroupBinding binding, IndexedViewModel viewModel) {
        // The sizes are written into the view's existing layout params on each bind, so recycled
        // views are resized too.
        binding.episodeGroupButton.getLayoutParams().width = CardSizeUtil.getEpisodeGroupItemWidth(context);
        binding.episodeGroupButton.getLayoutParams().height = CardSizeUtil.getEpisodeGroupItemHeight(context);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}
