/*
 * Sets up a horizontal card row whose header is hidden, with no shadow and a small zoom on focus.
 * All the setup runs each time the row view is attached to the window. On phones it swaps in a
 * plain horizontal LinearLayoutManager and its own spacing decoration, and on every device it sets
 * horizontal spacing, side padding and unclipped drawing. gridView, context and rowViewHolder come
 * from the base class.
 */
package com.tv.june.presenter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowHeaderView;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.ShadowOverlayHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seajoy.app.R;

import unnamed.DeviceConfig;

/**
 * 无标题不带动效的横向卡片列表Presenter
 */

public class NoTitleListRowPresenter extends BaseListRowPresenter {

    @Override
    public ShadowOverlayHelper.Options createShadowOverlayOptions() {
        // Sets dynamic shadow Z to zero for both the unfocused and the focused state, so cards
        // show no elevation change on focus.
        return ShadowOverlayHelper.Options.DEFAULT.dynamicShadowZ(0, 0);
    }

    @Override
    public void onRowViewAttachedToWindow(RowPresenter.ViewHolder vh) {
        super.onRowViewAttachedToWindow(vh);
        // The focused card zooms by the small factor, and the false turns off dimming.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(rowViewHolder.getBridgeAdapter(), FocusHighlight.ZOOM_FACTOR_SMALL, false);
        if(DeviceConfig.isPhone()){
            gridView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            int itemSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_spacing);
            int decorationCount = gridView.getItemDecorationCount();
            // Decorations are removed from the last index down, so the indices still to be read
            // stay valid. Without this removal, each new attach would add another decoration, and
            // the gaps would grow.
            for (int i=decorationCount-1;i>=0;i--){
                RecyclerView.ItemDecoration itemDecoration = gridView.getItemDecorationAt(i);
                gridView.removeItemDecoration(itemDecoration);
            }
            gridView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int position, @NonNull RecyclerView parent) {
                    outRect.set(0,0,0,0);
                    // Every item but the last gets itemSpacing on its right. For example, with 4
                    // items, positions 0 to 2 get the gap and position 3 gets none, so no gap is
                    // left after the final card.
                    if(position!=parent.getAdapter().getItemCount()-1) {
                        outRect.right = itemSpacing;
                    }
                }
            });
        }
        // The same item_spacing is set as the grid's horizontal spacing, and margin_hori_safe pads
        // both sides; top and bottom padding are kept as they were.
        gridView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.item_spacing));
        gridView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.margin_hori_safe), gridView.getPaddingTop(),
                context.getResources().getDimensionPixelSize(R.dimen.margin_hori_safe), gridView.getPaddingBottom());
        // Turning off clipping lets a zoomed card draw past its cell and into the padding.
        gridView.setClipChildren(false);
        gridView.setClipToPadding(false);
        ViewHolder listRowViewHolder = (ListRowPresenter.ViewHolder) vh;
        // Both the title view and the whole header view are set to GONE, so the header takes no
        // space.
        RowHeaderView headerTitle=listRowViewHolder.getHeaderViewHolder().view.findViewById(R.id.row_header);
        headerTitle.setVisibility(View.GONE);
        listRowViewHolder.getHeaderViewHolder().view.setVisibility(View.GONE);
    }
}
