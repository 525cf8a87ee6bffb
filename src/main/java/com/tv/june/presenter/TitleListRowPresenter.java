/*
 * Sets up a horizontal card row with a visible, styled title, no shadow and a small zoom on focus.
 * All the setup runs each time the row view is attached. When the inherited phone flag is set, it
 * swaps in a LinearLayoutManager and one spacing decoration. It then sets spacing, side padding
 * and unclipped drawing, and styles the header. gridView, context, rowViewHolder, headerViewHolder
 * and phone come from the base class.
 */
package com.tv.june.presenter;

import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.RowHeaderView;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.ShadowOverlayHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seajoy.app.R;

import unnamed.RowTitleStyle;

/**
 * 带标题无动效横向卡片列表Presenter
 */
public class TitleListRowPresenter extends BaseListRowPresenter {
    @Override
    public ShadowOverlayHelper.Options createShadowOverlayOptions() {
        // Zero dynamic shadow Z for both the unfocused and the focused state, so cards show no
        // elevation change.
        return ShadowOverlayHelper.Options.DEFAULT.dynamicShadowZ(0, 0);
    }

    @Override
    public void onBindRowViewHolder(RowPresenter.ViewHolder vh, Object item) {
        // Binding adds nothing to the base class behaviour.
        super.onBindRowViewHolder(vh, item);
    }

    @Override
    public void onRowViewAttachedToWindow(RowPresenter.ViewHolder holder) {
        super.onRowViewAttachedToWindow(holder);
        // Focused cards zoom by the small factor, and the false turns off dimming.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(rowViewHolder.getBridgeAdapter(), FocusHighlight.ZOOM_FACTOR_SMALL, false);
        if(phone){
            gridView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            int itemSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_spacing);
            int decorationCount = gridView.getItemDecorationCount();
            // Existing decorations are removed from the highest index down so the indices stay
            // valid. This also keeps repeated attaches from stacking one decoration on another.
            for (int i=decorationCount-1;i>=0;i--){
                RecyclerView.ItemDecoration itemDecoration = gridView.getItemDecorationAt(i);
                gridView.removeItemDecoration(itemDecoration);
            }
            gridView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int position, @NonNull RecyclerView parent) {
                    outRect.set(0,0,0,0);
                    // The gap goes on the right of every item but the last. With 3 items,
                    // positions 0 and 1 get itemSpacing and position 2 gets 0.
                    if(position!=parent.getAdapter().getItemCount()-1) {
                        outRect.right = itemSpacing;
                    }
                }
            });
        }
        gridView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.item_spacing));
        gridView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.margin_hori_safe), gridView.getPaddingTop(),
                context.getResources().getDimensionPixelSize(R.dimen.margin_hori_safe), gridView.getPaddingBottom());
        // Unclipped children and padding let a zoomed card draw over its neighbours and into the
        // padding.
        gridView.setClipChildren(false);
        gridView.setClipToPadding(false);
        RowHeaderView headerTitle = headerViewHolder.view.findViewById(R.id.row_header);
        // The header is forced to full opacity and taken out of focus, so D-pad focus goes to the
        // cards and skips the title.
        headerViewHolder.view.setAlpha(1.0f);
        headerViewHolder.view.setFocusable(false);
        headerViewHolder.view.setFocusableInTouchMode(false);
        // The text size comes from RowTitleStyle and is read as sp. The title's left padding
        // matches the grid's left padding, so it lines up with the first card, and
        // listrow_item_spacing separates it from the cards below.
        headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, RowTitleStyle.getTextSize());
        headerTitle.setTextColor(context.getResources().getColor(R.color.title_textcolor));
        TextPaint paint = headerTitle.getPaint();
        paint.setFakeBoldText(true);
        headerTitle.setPadding(context.getResources().getDimensionPixelSize(R.dimen.margin_hori_safe), 0, 0, context.getResources().getDimensionPixelSize(R.dimen.listrow_item_spacing));
    }

    @Override
    public void onRowViewDetachedFromWindow(RowPresenter.ViewHolder holder) {
        // Detaching adds nothing to the base class behaviour.
        super.onRowViewDetachedFromWindow(holder);
    }

}
