/*
 * Presents SettingsGroupModel rows by supplying the item_settings_group layout and the viewModel
 * binding variable to BasePresenter; binding and unbinding do nothing extra, so the row's content
 * depends only on the layout's data bindings.
 */
package com.tv.june.presenter.settings;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemSettingsGroupBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.SettingsGroupModel;

public class SettingsGroupPresenter extends BasePresenter<ItemSettingsGroupBinding, SettingsGroupModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_settings_group;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemSettingsGroupBinding binding, SettingsGroupModel model) {

    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {

    }
}
