/*
 * Shows the status layout bound to the viewModel variable, and moves focus to its retry button on
 * each bind.
 */
package com.tv.june.presenter;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.bean.StatusModel;
import com.tv.june.databinding.LayoutViewStatusBinding;

/**
 * 状态Presenter
 */

public class StatusPresenter extends BasePresenter<LayoutViewStatusBinding, StatusModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.layout_view_status;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(LayoutViewStatusBinding binding, StatusModel model) {
        // The model is not read here; binding only moves focus to the retry button, so it can be
        // pressed right away.
        binding.retryButton.requestFocus();
    }

    /**
     * Unbinding does no work.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }
}
