/*
 * Binds one EPG programme row. It gives the row's root view the height that CardSizeUtil returns
 * for a live channel item, and leaves the rest to the layout's data binding.
 */
package com.tv.june.presenter.epg;

import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemEpgBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.CardSizeUtil;

public class EpgPresenter extends BasePresenter<ItemEpgBinding, EpgViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_epg;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemEpgBinding binding, EpgViewModel data) {
        int height = CardSizeUtil.getLiveChannelItemHeight(context);
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // The existing LayoutParams object is changed in place without a setLayoutParams call, so
        // the new height is only read when the view is next measured.
        layoutParams.height = height;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {

    }

}
