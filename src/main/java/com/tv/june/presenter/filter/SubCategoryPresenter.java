/*
 * Binds sub-category items so that they can take focus from touch as well as from key navigation.
 * On phones it shrinks the large title to 16sp and removes the medium title, while other devices
 * keep the sizes the layout sets.
 */
package com.tv.june.presenter.filter;

import android.util.TypedValue;
import android.view.View;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemSubCategoryBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.DeviceConfig;
import unnamed.SubCategoryItemViewModel;

public class SubCategoryPresenter extends BasePresenter<ItemSubCategoryBinding, SubCategoryItemViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_sub_category;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemSubCategoryBinding binding, SubCategoryItemViewModel data) {
        // Applies on every device, unlike the phone-only steps that follow.
        binding.getRoot().setFocusableInTouchMode(true);
        if (DeviceConfig.isPhone()) {
            binding.titleLarge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // GONE, unlike INVISIBLE, also frees the space the medium title took up in the layout.
            binding.titleMedium.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
    }

}
