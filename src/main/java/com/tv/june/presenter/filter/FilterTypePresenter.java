/*
 * Binds filter-type items and gives each one a focus animation. When an item gains focus
 * AnimatorUtils.scale is called with true, and when it loses focus it is called with false, so the
 * scale effect follows focus as it moves along the list.
 */
package com.tv.june.presenter.filter;

import android.view.View;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemFilterTypeBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.AnimatorUtils;
import unnamed.FilterTypeViewModel;

public class FilterTypePresenter extends BasePresenter<ItemFilterTypeBinding, FilterTypeViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_filter_type;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemFilterTypeBinding binding, FilterTypeViewModel data) {
        // Setting the listener on every bind replaces the one left by an earlier bind of a
        // recycled view, so each view has just one listener.
        binding.getRoot().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                AnimatorUtils.scale(view, hasFocus);
            }
        });
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {

    }

}
