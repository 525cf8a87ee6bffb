/*
 * Binds the footer item. It builds the "more" hint from a string resource plus a fixed suffix in
 * parentheses, stores it in the FootData's observable field, and then sets that data on the
 * binding.
 */
package com.tv.june.presenter.foot;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemFootBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.FootData;

public class FootPresenter extends BasePresenter<ItemFootBinding, FootData> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_foot;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemFootBinding binding, FootData data) {
        data.moreHint.set(context.getResources().getString(R.string.more_hint) + "(1.5.9)");
        // The hint is set before setViewModel, so the first binding pass already shows the full
        // text.
        binding.setViewModel(data);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {

    }

}
