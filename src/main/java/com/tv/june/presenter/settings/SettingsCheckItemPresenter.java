/*
 * Presents SettingsItem rows in a Leanback list by giving BasePresenter the item_settings_check
 * layout and the viewModel data-binding variable; bindItem and onUnbindViewHolder add no work of
 * their own, so what is shown comes from the layout's bindings.
 */
package com.tv.june.presenter.settings;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemSettingsCheckBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.SettingsItem;

public class SettingsCheckItemPresenter extends BasePresenter<ItemSettingsCheckBinding, SettingsItem> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_settings_check;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemSettingsCheckBinding binding, SettingsItem item) {
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {

    }
}
