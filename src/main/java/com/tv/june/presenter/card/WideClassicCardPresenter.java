/*
 * Binds a wide classic card by sizing only its cover image. The cover's width follows how many
 * cards should fit on screen and its ratio follows the item's aspect ratio, while the root's
 * layout params are left as inflated.
 */
package com.tv.june.presenter.card;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemWideClassicCardBinding;
import com.tv.june.presenter.BaseCardPresenter;

import unnamed.CardSizeUtil;
import unnamed.ClassicCardViewModel;

public class WideClassicCardPresenter extends BaseCardPresenter<ItemWideClassicCardBinding, ClassicCardViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_wide_classic_card;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemWideClassicCardBinding binding, ClassicCardViewModel item) {
        ConstraintLayout.LayoutParams coverImageLayoutParams = (ConstraintLayout.LayoutParams) binding.coverImage.getLayoutParams();
        // The regular width always applies here; the navigation mode and isAdjustWidth are not
        // consulted.
        coverImageLayoutParams.width = CardSizeUtil.getCardItemWidth(context, item.getCardVisibleOnScreen());
        coverImageLayoutParams.dimensionRatio = getCardDimensionRatioStr(item.getCardAspectRatio());
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

}
