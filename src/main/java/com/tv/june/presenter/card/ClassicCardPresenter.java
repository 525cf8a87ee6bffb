/*
 * Sizes and aligns a classic card for the item bound to it: the card width follows how many cards
 * should fit on screen, the cover image follows the item's aspect ratio, and both labels follow
 * its centerTitle flag. bindItem runs for each item after the base presenter binds the view model
 * to the layout variable.
 */
package com.tv.june.presenter.card;

import android.view.Gravity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemClassicCardBinding;
import com.tv.june.presenter.BaseCardPresenter;

import unnamed.CardSizeUtil;
import unnamed.ClassicCardViewModel;
import unnamed.NavigationConfig;

public class ClassicCardPresenter extends BaseCardPresenter<ItemClassicCardBinding, ClassicCardViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_classic_card;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemClassicCardBinding binding, ClassicCardViewModel item) {
        int cardVisibleOnScreen = item.getCardVisibleOnScreen();
        int itemWidth;
        // The vertical-navigation width applies only when that navigation mode is on and the item
        // asks for it through isAdjustWidth; otherwise the regular width is used.
        if (NavigationConfig.getCategoryVerticalNavigation() && item.isAdjustWidth()) {
            itemWidth = CardSizeUtil.getVerticalNavCardItemWidth(context, cardVisibleOnScreen);
        } else {
            itemWidth = CardSizeUtil.getCardItemWidth(context, cardVisibleOnScreen);
        }
        binding.getRoot().getLayoutParams().width = itemWidth;
        ConstraintLayout.LayoutParams coverImageLayoutParams = (ConstraintLayout.LayoutParams) binding.imageView.getLayoutParams();
        coverImageLayoutParams.dimensionRatio = getCardDimensionRatioStr(item.getCardAspectRatio());
        // Both branches set gravity, so a reused view never keeps the alignment of its previous
        // item.
        if (item.centerTitle.get()) {
            binding.titleLabel.setGravity(Gravity.CENTER_HORIZONTAL);
            binding.subTitleLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            binding.titleLabel.setGravity(Gravity.START);
            binding.subTitleLabel.setGravity(Gravity.START);
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

}
