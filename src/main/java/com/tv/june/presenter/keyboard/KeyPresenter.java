/*
 * Sizes each key item as it is bound, using the item_key layout with the key view model bound to
 * the viewModel data-binding variable. Keys are square. When DeviceConfig.isPhone() is false, a
 * dimension resource sets the side. Otherwise SimpleKeyboardView.KEY_SIZE_DP is run through
 * DensityUtil.dp2px.
 */
package com.tv.june.presenter.keyboard;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemKeyBinding;
import com.tv.june.presenter.BasePresenter;
import com.tv.june.view.keyboard.SimpleKeyboardView;

import unnamed.DensityUtil;
import unnamed.DeviceConfig;
import unnamed.ItemKeyViewModel;

public class KeyPresenter extends BasePresenter<ItemKeyBinding, ItemKeyViewModel> {


    @Override
    public int getLayoutResId() {
        return R.layout.item_key;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    @Override
    public void bindItem(ItemKeyBinding binding, ItemKeyViewModel item) {
        // Width and height are written into the existing LayoutParams rather than set through
        // setLayoutParams, so the new size applies on the view's next layout pass.
        if (!DeviceConfig.isPhone()) {
            binding.getRoot().getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.key_size);
            binding.getRoot().getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.key_size);
        }else {
            binding.getRoot().getLayoutParams().width = DensityUtil.dp2px(SimpleKeyboardView.KEY_SIZE_DP);
            binding.getRoot().getLayoutParams().height = DensityUtil.dp2px(SimpleKeyboardView.KEY_SIZE_DP);
        }



    }
}
