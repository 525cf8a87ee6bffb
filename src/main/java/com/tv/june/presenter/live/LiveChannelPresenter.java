/*
 * Binds live channel rows to the item_live_channel layout and sizes each row with
 * CardSizeUtil.getLiveChannelItemHeight. On every bind it refreshes the item's favourite flag from
 * the demo repository. On phones the title and body text are set to 16sp.
 */
package com.tv.june.presenter.live;

import android.util.TypedValue;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemLiveChannelBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.CardSizeUtil;
import unnamed.DeviceConfig;
import unnamed.LiveChannelViewModel;
import unnamed.RepositoryModule;

public class LiveChannelPresenter extends BasePresenter<ItemLiveChannelBinding, LiveChannelViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_live_channel;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    @Override
    public void bindItem(ItemLiveChannelBinding binding, LiveChannelViewModel item) {
        binding.getRoot().getLayoutParams().height = CardSizeUtil.getLiveChannelItemHeight(context);

        // Reading the repository at bind time picks up favourite changes made since the item was
        // last shown. An item without a channel is forced to not-favourite instead of keeping an
        // earlier value.
        if (item.getLiveChannel() != null) {
            boolean favorited = RepositoryModule.provideDemoRepository().isLiveFavorited(item.getLiveChannel().getUid());
            item.isFav.set(favorited);
        } else {
            item.isFav.set(false);
        }
        if (DeviceConfig.isPhone()) {
            binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binding.bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

    }
}
