/*
 * Sizes a simple home card to the number of cards meant to fit on screen and shapes its card image
 * to the item's aspect ratio. It sets no title alignment, and the layout and binding variable come
 * from the overrides below.
 */
package com.tv.june.presenter.card;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemSimpleHomeCardBinding;
import com.tv.june.presenter.BaseCardPresenter;

import unnamed.CardSizeUtil;
import unnamed.ClassicCardViewModel;
import unnamed.NavigationConfig;

public class SimpleHomeCardPresenter extends BaseCardPresenter<ItemSimpleHomeCardBinding, ClassicCardViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_simple_home_card;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemSimpleHomeCardBinding binding, ClassicCardViewModel item) {
        int cardVisibleOnScreen = item.getCardVisibleOnScreen();
        int itemWidth;
        // The vertical-navigation width is used only when that navigation mode is on and the item
        // sets isAdjustWidth.
        if (NavigationConfig.getCategoryVerticalNavigation() && item.isAdjustWidth()) {
            itemWidth = CardSizeUtil.getVerticalNavCardItemWidth(context, cardVisibleOnScreen);
        } else {
            itemWidth = CardSizeUtil.getCardItemWidth(context, cardVisibleOnScreen);
        }
        binding.getRoot().getLayoutParams().width = itemWidth;
        // Here the ratio goes on the card image view rather than on a cover image.
        ConstraintLayout.LayoutParams coverImageLayoutParams = (ConstraintLayout.LayoutParams) binding.cardImage.getLayoutParams();
        coverImageLayoutParams.dimensionRatio = getCardDimensionRatioStr(item.getCardAspectRatio());
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

}
