/*
 * Sizes an immersive compact card to the number of cards meant to fit on screen and shapes its
 * cover image to the item's aspect ratio, with no title alignment step.
 */
package com.tv.june.presenter.card;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemImmersiveCompactCardBinding;
import com.tv.june.presenter.BaseCardPresenter;

import unnamed.CardSizeUtil;
import unnamed.ClassicCardViewModel;

public class ImmersiveCompactCardPresenter extends BaseCardPresenter<ItemImmersiveCompactCardBinding, ClassicCardViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_immersive_compact_card;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemImmersiveCompactCardBinding binding, ClassicCardViewModel item) {
        int cardVisibleOnScreen = item.getCardVisibleOnScreen();
        int itemWidth;
        // There is no check of NavigationConfig or isAdjustWidth here, so the regular width always
        // applies, whatever the navigation mode.
        itemWidth = CardSizeUtil.getCardItemWidth(context, cardVisibleOnScreen);
        binding.getRoot().getLayoutParams().width = itemWidth;
        // The base presenter's helper turns the item's aspect ratio into the ratio string that
        // ConstraintLayout reads from dimensionRatio.
        ConstraintLayout.LayoutParams coverImageLayoutParams = (ConstraintLayout.LayoutParams) binding.imageView.getLayoutParams();
        coverImageLayoutParams.dimensionRatio = getCardDimensionRatioStr(item.getCardAspectRatio());
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

}
