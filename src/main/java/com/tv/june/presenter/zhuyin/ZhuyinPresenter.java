/*
 * Presents ZhuyinModel rows by handing BasePresenter the item_zhuyin layout and the viewModel
 * binding variable; no extra binding or cleanup is done per item.
 */
package com.tv.june.presenter.zhuyin;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemZhuyinBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.ZhuyinModel;

public class ZhuyinPresenter extends BasePresenter<ItemZhuyinBinding, ZhuyinModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_zhuyin;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemZhuyinBinding binding, ZhuyinModel zhuyinModel) {

    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {

    }
}
