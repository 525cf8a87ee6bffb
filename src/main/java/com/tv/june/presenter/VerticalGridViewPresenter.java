/*
 * Renders VerticalGridData as a vertical grid of cards. The column count comes from the data. The
 * grid's height is fixed from the data's row count and the size of its first card, so the grid's
 * frame is sized up front from the data. A new ItemBridgeAdapter over the data's
 * ArrayObjectAdapter is built and set on each bind. On phones, a touch listener is also installed
 * on the grid.
 */
package com.tv.june.presenter;

import android.view.MotionEvent;
import android.view.View;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemVerticalGridviewBinding;

import unnamed.DeviceConfig;
import unnamed.VerticalGridData;
import unnamed.ClassicCardViewModel;
import unnamed.CardSizeUtil;

/**
 * @ClassName VerticalGridViewPresenter
 * @Description 垂直gridview的Presenter
 */
public class VerticalGridViewPresenter extends BasePresenter<ItemVerticalGridviewBinding, VerticalGridData> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_vertical_gridview;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindItem(ItemVerticalGridviewBinding binding, VerticalGridData verticalGridData) {
        // With null data, a null adapter or an empty adapter, nothing is configured, and the grid
        // keeps whatever settings it already had.
        if(verticalGridData ==null ||verticalGridData.getArrayObjectAdapter() ==null|| verticalGridData.getArrayObjectAdapter().size()<=0){
            return;
        }
        if(DeviceConfig.isPhone()){
            binding.gridView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The listener consumes every touch event except ACTION_UP; for ACTION_UP it
                    // returns false, so that event goes on to the grid's own handling.
                    return event.getAction()!=MotionEvent.ACTION_UP;
                }
            });
        }
        binding.gridView.setNumColumns(verticalGridData.getNumColumns());
        binding.gridView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.item_spacing));
        binding.gridView.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.item_spacing));
        verticalGridData.getArrayObjectAdapter().get(0);
        // Item 0 must be a ClassicCardViewModel, or this cast throws. Its visible-card count and
        // aspect ratio set the height used for every row.
        ClassicCardViewModel vm = ((ClassicCardViewModel) verticalGridData.getArrayObjectAdapter().get(0));
        int itemHeight = CardSizeUtil.getCardItemHeight(context,verticalGridData.getStyleId(),vm.getCardVisibleOnScreen(),vm.getCardAspectRatio());
        // The height is rows times item height plus one spacing between each pair of rows. For
        // example, 3 rows of 200 px with 20 px spacing give 3*200 + 20*2 = 640 px.
        binding.gridView.getLayoutParams().height = itemHeight *verticalGridData.getNumRows()+context.getResources().getDimensionPixelSize(R.dimen.item_spacing) *(verticalGridData.getNumRows()-1);
        ItemBridgeAdapter itemBridgeAdapter = new ItemBridgeAdapter(verticalGridData.getArrayObjectAdapter());
        // Focused cards zoom by the small factor, and dimming is off.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(itemBridgeAdapter, FocusHighlight.ZOOM_FACTOR_SMALL, false);
        binding.gridView.setAdapter(itemBridgeAdapter);
    }

    /**
     * Unbinding does no work; the adapter set in bindItem stays on the grid.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }
}
