/*
 * Sizes a standed card to the number of cards meant to fit on screen, gives its bottom mask that
 * same width and the item's aspect ratio, and aligns its title. The recommendation and two-row
 * standed presenters subclass it and inherit this binding as is.
 */
package com.tv.june.presenter.card;

import android.view.Gravity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemStandedCardBinding;
import com.tv.june.presenter.BaseCardPresenter;

import unnamed.CardSizeUtil;
import unnamed.ClassicCardViewModel;
import unnamed.NavigationConfig;

public class StandedCardPresenter extends BaseCardPresenter<ItemStandedCardBinding, ClassicCardViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_standed_card;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemStandedCardBinding binding, ClassicCardViewModel item) {
        int cardVisibleOnScreen = item.getCardVisibleOnScreen();
        int itemWidth;
        // The vertical-navigation width applies only when that mode is on and the item sets
        // isAdjustWidth.
        if (NavigationConfig.getCategoryVerticalNavigation() && item.isAdjustWidth()) {
            itemWidth = CardSizeUtil.getVerticalNavCardItemWidth(context, cardVisibleOnScreen);
        } else {
            itemWidth = CardSizeUtil.getCardItemWidth(context, cardVisibleOnScreen);
        }
        binding.getRoot().getLayoutParams().width = itemWidth;
        // The bottom mask, not a cover image, gets the ratio here, and its width is also set
        // explicitly to the card width.
        ConstraintLayout.LayoutParams bottomMaskLayoutParams = (ConstraintLayout.LayoutParams) binding.vBottomMask.getLayoutParams();
        bottomMaskLayoutParams.width = itemWidth;
        bottomMaskLayoutParams.dimensionRatio = getCardDimensionRatioStr(item.getCardAspectRatio());
        // Gravity is set in both branches, so a reused view drops its earlier alignment.
        if (item.centerTitle.get()) {
            binding.titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            binding.titleView.setGravity(Gravity.START);
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

}
