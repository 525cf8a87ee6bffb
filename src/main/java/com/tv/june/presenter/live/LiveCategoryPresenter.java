/*
 * Binds live category rows to the item_live_category layout and sets every row's height from
 * CardSizeUtil.getLiveCategoryItemHeight on each bind. When DeviceConfig.isPhone() is true, it
 * also makes the row focusable in touch mode and sets the title and subtitle to 18sp and 12sp.
 */
package com.tv.june.presenter.live;

import android.util.TypedValue;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemLiveCategoryBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.CardSizeUtil;
import unnamed.DeviceConfig;
import unnamed.LiveCategoryViewModel;

public class LiveCategoryPresenter extends BasePresenter<ItemLiveCategoryBinding, LiveCategoryViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_live_category;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    @Override
    public void bindItem(ItemLiveCategoryBinding binding, LiveCategoryViewModel item) {
        binding.getRoot().getLayoutParams().height = CardSizeUtil.getLiveCategoryItemHeight(context);
        if (DeviceConfig.isPhone()){
            // Being focusable in touch mode lets a tap give the row focus, so focus-driven states
            // still appear without a D-pad.
            binding.getRoot().setFocusableInTouchMode(true);
            binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            binding.subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        }
    }
}
