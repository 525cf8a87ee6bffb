/*
 * Links a row's card adapter to its horizontal grid. It gives the grid focus and click listeners
 * that reach back into the owning ImmersivePresenter and the row's binding, which are both held as
 * final fields for those listeners to use.
 */
package com.tv.june.presenter.immersive;

import androidx.leanback.widget.ObjectAdapter;

import com.tv.june.databinding.ItemImmersiveBinding;
import com.tv.june.presenter.BaseItemBridgeAdapter;

public class ImmersiveItemAdapter extends BaseItemBridgeAdapter {

    public final ImmersivePresenter presenter;
    public final ItemImmersiveBinding binding;

    public ImmersiveItemAdapter(ImmersivePresenter presenter, ObjectAdapter adapter, ItemImmersiveBinding binding) {
        super(adapter);
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public OnItemFocusChangedListener getOnItemFocusChangedListener() {
        // Each call makes a new listener, but every instance holds only this adapter, so they all
        // behave the same.
        return new ItemFocusListener(this);
    }

    @Override
    public ItemViewClickedListener getOnItemViewClickedListener() {
        return new ItemClickListener(this);
    }

}
