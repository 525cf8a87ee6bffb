/*
 * Binds play-settings items with the same layout and view model as PlaySettingsItemPresenter, but
 * strips focus and background from both the root and its button. Items shown through it cannot
 * take D-pad or touch focus and have no button background. Unlike PlaySettingsItemPresenter, it
 * does not copy the selected flag to the root view.
 */
package com.tv.june.presenter.playsettings;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemPlaySettingsItemBinding;
import com.tv.june.presenter.BasePresenter;

public class ControllerPlaySettingsGroupPresenter extends BasePresenter<ItemPlaySettingsItemBinding, PlaySettingsItemViewModel> {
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
    public void bindItem(ItemPlaySettingsItemBinding binding, PlaySettingsItemViewModel item) {
        binding.getRoot().setFocusable(false);
        binding.getRoot().setFocusableInTouchMode(false);
        binding.button.setFocusable(false);
        binding.button.setFocusableInTouchMode(false);
        binding.button.setBackground(null);

    }
}
