/*
 * Binds a single play-settings entry to the item_play_settings_item layout;
 * PlaySettingsGroupPresenter uses it for every entry in a group's grid.
 */
package com.tv.june.presenter.playsettings;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemPlaySettingsItemBinding;
import com.tv.june.presenter.BasePresenter;

public class PlaySettingsItemPresenter extends BasePresenter<ItemPlaySettingsItemBinding, PlaySettingsItemViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_play_settings_item;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    @Override
    public boolean isBindingSkipped() {
        return super.isBindingSkipped();
    }

    @Override
    public void bindItem(ItemPlaySettingsItemBinding binding, PlaySettingsItemViewModel item) {

        // The root view's selected state copies the flag only at bind time. The flag starts as
        // false, and a null value here would throw when unboxed.
        binding.getRoot().setSelected(item.selected.get());
    }
}
