/*
 * Binds a card whose look depends on focus: besides width, image ratio and title alignment, it
 * keeps the item's isFocused flag in step with the view's focus. The focus listener is registered
 * through the base presenter's setOnFocusChangeListener during each bind.
 */
package com.tv.june.presenter.card;

import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemStyleHiddenCardBinding;
import com.tv.june.presenter.BaseCardPresenter;

import unnamed.CardSizeUtil;
import unnamed.ClassicCardViewModel;
import unnamed.NavigationConfig;

public class StyleHiddenCardPresenter extends BaseCardPresenter<ItemStyleHiddenCardBinding, ClassicCardViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_style_hidden_card;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemStyleHiddenCardBinding binding, ClassicCardViewModel item) {
        int cardVisibleOnScreen = item.getCardVisibleOnScreen();
        int itemWidth;
        // The vertical-navigation width is used only when that mode is on and the item sets
        // isAdjustWidth.
        if (NavigationConfig.getCategoryVerticalNavigation() && item.isAdjustWidth()) {
            itemWidth = CardSizeUtil.getVerticalNavCardItemWidth(context, cardVisibleOnScreen);
        } else {
            itemWidth = CardSizeUtil.getCardItemWidth(context, cardVisibleOnScreen);
        }
        binding.getRoot().getLayoutParams().width = itemWidth;
        ConstraintLayout.LayoutParams coverImageLayoutParams = (ConstraintLayout.LayoutParams) binding.cardImage.getLayoutParams();
        coverImageLayoutParams.dimensionRatio = getCardDimensionRatioStr(item.getCardAspectRatio());
        // Clears isFocused on each bind, so the item starts unfocused until a focus change reports
        // otherwise.
        item.isFocused.set(false);
        // Track the card's focus state on its item
        setOnFocusChangeListener(new BaseCardPresenter.ItemFocusListener() {
            // The item passed to the listener is cast to ClassicCardViewModel, so every item
            // focused through this listener must be that type. hasFocus is copied straight into
            // isFocused, for gaining and losing focus alike.
            @Override
            public void onFocusChange(View itemView, boolean hasFocus, Object item) {
                ((ClassicCardViewModel)item).isFocused.set(hasFocus);
            }
        });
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
