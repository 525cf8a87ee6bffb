/*
 * Renders a text card whose size is worked out at bind time from the model: the width comes from
 * how many cards are visible on screen, and the height from the card's aspect ratio.
 */
package com.tv.june.presenter;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemTextCardBinding;

import unnamed.ClassicCardViewModel;
import unnamed.CardSizeUtil;

/**
 * 文字卡片Presenter
 */

public class TextCardPresenter extends BaseCardPresenter<ItemTextCardBinding, ClassicCardViewModel> {


    @Override
    public int getLayoutResId() {
        return R.layout.item_text_card;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemTextCardBinding binding, ClassicCardViewModel model) {
        // The width comes from CardSizeUtil, using the number of cards visible on screen; the
        // height comes from that width and the model's aspect ratio. Both are written straight
        // into the root view's existing layout params.
        int cardWidth = CardSizeUtil.getCardItemWidth(context, model.getCardVisibleOnScreen());
        binding.getRoot().getLayoutParams().width = cardWidth;
        binding.getRoot().getLayoutParams().height = BaseCardPresenter.getHeightWithRatio(cardWidth, model.getCardAspectRatio());
    }

    /**
     * Unbinding does no work.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }
}
