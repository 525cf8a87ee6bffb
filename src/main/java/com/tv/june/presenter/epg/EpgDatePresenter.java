/*
 * Binds the items of the EPG date strip. On phones it sizes each date label so that seven labels
 * fill 80% of the screen width, and it lets the item take focus from touch. Other devices keep the
 * sizes the layout sets.
 */
package com.tv.june.presenter.epg;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemEpgDateBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.DeviceConfig;
import unnamed.ScreenUtils;

public class EpgDatePresenter extends BasePresenter<ItemEpgDateBinding, EpgDateViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_epg_date;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemEpgDateBinding binding, EpgDateViewModel data) {

        if (DeviceConfig.isPhone()) {
            // Example: a real width of 1080 px gives 1080 × 0.8 / 7 ≈ 123.4, which the int cast
            // truncates to 123 px per label.
            int realWidth = ScreenUtils.getRealScreenWidth(context);
            // Seven date items share 80% of the screen width
            int textWidth = (int) (realWidth * 0.8 / 7);
            binding.dateText.getLayoutParams().width = textWidth;
            binding.getRoot().setFocusableInTouchMode(true);
        }

    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {

    }

}
