/*
 * Binds one label item (such as a type, director or actor entry in the detail header) into the
 * item_detail_button layout through data binding, exposing the view model under the viewModel
 * variable; bindItem sets a focus-change listener on the root view, and unbinding releases
 * nothing.
 */
package com.tv.june.presenter.detail;

import android.view.View;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemDetailButtonBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.DetailButtonViewModel;

public class DetailButtonPresenter extends BasePresenter<ItemDetailButtonBinding, DetailButtonViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_detail_button;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemDetailButtonBinding binding, DetailButtonViewModel viewModel) {
        binding.getRoot().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }
}
