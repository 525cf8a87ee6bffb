/*
 * Presents TabViewModel rows through BasePresenter with the item_tab layout and the viewModel
 * binding variable; bindItem and onUnbindViewHolder are empty, so the tab's look comes from the
 * layout's bindings.
 */
package com.tv.june.presenter.tabs;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemTabBinding;
import com.tv.june.presenter.BasePresenter;

public class TabPresenter extends BasePresenter<ItemTabBinding, TabViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_tab;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemTabBinding binding, TabViewModel viewModel) {

    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {

    }
}
