/*
 * Binds MenuViewModel items to the item_menu layout through the viewModel binding variable;
 * bindItem makes no view changes of its own, so the item shows only what the binding sets.
 */
package com.tv.june.presenter.menu;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemMenuBinding;
import com.tv.june.presenter.BasePresenter;

public class MenuPresenter extends BasePresenter<ItemMenuBinding, MenuViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_menu;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    @Override
    public void bindItem(ItemMenuBinding binding, MenuViewModel item) {

    }
}
