/*
 * Binds watch-history cards. Each card's width comes from the number of cards the item says are
 * visible on screen, and the divider is given the same width and a ratio built from the card's
 * aspect ratio. A long press on phones and a Menu key press on any device go to one CardListener,
 * which the host sets through setListener. That single listener is shared by every card this
 * presenter binds.
 */
package com.tv.june.presenter.history;

import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemHistoryClassicCardBinding;
import com.tv.june.presenter.BaseCardPresenter;

import unnamed.CardSizeUtil;
import unnamed.DeviceConfig;
import unnamed.HistoryClassicCardViewModel;

public class HistoryClassicCardPresenter extends BaseCardPresenter<ItemHistoryClassicCardBinding, HistoryClassicCardViewModel> {

    /**
     * The listener is read when an event arrives, not when a card is bound, so setting or
     * replacing it later also affects cards already on screen. While it is null, both events fall
     * through unhandled.
     */
    public CardListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.item_history_classic_card;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemHistoryClassicCardBinding binding, HistoryClassicCardViewModel item) {
        int cardWidth = CardSizeUtil.getCardItemWidth(context, item.getCardVisibleOnScreen());
        binding.getRoot().getLayoutParams().width = cardWidth;

        // The cast requires the divider's parent to be a ConstraintLayout, since dimensionRatio is
        // a ConstraintLayout parameter.
        ConstraintLayout.LayoutParams dividerParams = (ConstraintLayout.LayoutParams) binding.divider.getLayoutParams();
        dividerParams.width = cardWidth;
        // The ratio string comes from the inherited getCardDimensionRatioStr, fed with this card's
        // aspect ratio.
        dividerParams.dimensionRatio = getCardDimensionRatioStr(item.getCardAspectRatio());

        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press. On other devices, or with no listener
                // set, it returns false so the view's default handling runs.
                if (DeviceConfig.isPhone() && listener != null) {
                    listener.onLongClick(item);
                    return true;
                }
                return false;
            }
        });

        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of the Menu key reaches the listener. The matching
                // ACTION_UP and every other key return false and carry on through normal key
                // dispatch.
                if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (listener != null) {
                        listener.onMenuKeyDown(item);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {

    }

    public void setListener(CardListener listener) {
        this.listener = listener;
    }

    public interface CardListener {
        public void onLongClick(HistoryClassicCardViewModel item);

        public void onMenuKeyDown(HistoryClassicCardViewModel item);
    }

}
