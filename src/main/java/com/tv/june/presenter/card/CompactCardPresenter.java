/*
 * Sizes a compact card to the number of cards meant to fit on screen, shapes its cover image to
 * the item's aspect ratio and aligns its single title label. The base presenter supplies the
 * layout, the data-binding variable and the context used for sizing.
 */
package com.tv.june.presenter.card;

import android.view.Gravity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemCompactCardBinding;
import com.tv.june.presenter.BaseCardPresenter;

import unnamed.CardSizeUtil;
import unnamed.ClassicCardViewModel;
import unnamed.NavigationConfig;

public class CompactCardPresenter extends BaseCardPresenter<ItemCompactCardBinding, ClassicCardViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_compact_card;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemCompactCardBinding binding, ClassicCardViewModel item) {
        int cardVisibleOnScreen = item.getCardVisibleOnScreen();
        int itemWidth;
        // The vertical-navigation width is chosen only when that mode is enabled and the item sets
        // isAdjustWidth.
        if (NavigationConfig.getCategoryVerticalNavigation() && item.isAdjustWidth()) {
            itemWidth = CardSizeUtil.getVerticalNavCardItemWidth(context, cardVisibleOnScreen);
        } else {
            itemWidth = CardSizeUtil.getCardItemWidth(context, cardVisibleOnScreen);
        }
        binding.getRoot().getLayoutParams().width = itemWidth;
        ConstraintLayout.LayoutParams coverImageLayoutParams = (ConstraintLayout.LayoutParams) binding.imageView.getLayoutParams();
        coverImageLayoutParams.dimensionRatio = getCardDimensionRatioStr(item.getCardAspectRatio());
        // Setting gravity in both branches clears alignment left over from a reused view.
        if (item.centerTitle.get()) {
            binding.title.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            binding.title.setGravity(Gravity.START);
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

}
