/*
 * Styles a titled card row on attach. The base class caches the grid and header first. This class
 * then enables small-zoom focus highlighting, sets spacing and padding, and makes the header a
 * non-focusable bold title. On phones the grid also gets a horizontal LinearLayoutManager and a
 * single spacing decoration. The left padding depends on whether vertical category navigation is
 * on, and the header uses the same value. Card shadows use zero dynamic elevation.
 */
package com.tv.june.presenter;

import android.graphics.Rect;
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

import unnamed.NavigationConfig;
import unnamed.OneRowTitleStyle;
import unnamed.TwoRowsTitleStyle;

/**
 * 带有标题行的基础行Presenter类
 */
public class CardTitleListRowPresenter extends BaseListRowPresenter {

    @Override
    public void onBindRowViewHolder(RowPresenter.ViewHolder vh, Object item) {
        super.onBindRowViewHolder(vh, item);
    }

    @Override
    public void onRowViewAttachedToWindow(RowPresenter.ViewHolder vh) {
        super.onRowViewAttachedToWindow(vh);
        // Must come after super, which sets rowViewHolder and the other cached fields used below.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(rowViewHolder.getBridgeAdapter(), FocusHighlight.ZOOM_FACTOR_SMALL, false);
        if (phone) {
            gridView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            final int itemSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_spacing);
            // Removes from the end so the remaining indices stay valid. This stops a second attach
            // from stacking a second spacing decoration.
            for (int i = gridView.getItemDecorationCount() - 1; i >= 0; i--) {
                RecyclerView.ItemDecoration itemDecoration = gridView.getItemDecorationAt(i);
                gridView.removeItemDecoration(itemDecoration);
            }
            gridView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                    outRect.set(0, 0, 0, 0);
                    // Every item except the last gets right spacing. With 4 items, positions 0–2
                    // get item_spacing and position 3 gets none.
                    if (itemPosition != parent.getAdapter().getItemCount() - 1) {
                        outRect.right = itemSpacing;
                    }
                }
            });
        }
        // Grid spacing applies on phone and TV alike, on top of any phone decoration.
        int horizontalSpacing = context.getResources().getDimensionPixelSize(R.dimen.item_spacing);
        gridView.setHorizontalSpacing(horizontalSpacing);
        int paddingLeft = NavigationConfig.getCategoryVerticalNavigation() ?
                context.getResources().getDimensionPixelSize(R.dimen.vertical_fragment_padding_start) :
                context.getResources().getDimensionPixelSize(R.dimen.margin_hori_safe);
        gridView.setPadding(paddingLeft, gridView.getPaddingTop(), context.getResources().getDimensionPixelSize(R.dimen.margin_hori_safe), gridView.getPaddingBottom());
        // Clipping is off so zoomed or scaled cards can spread over the padding and next to
        // neighbouring rows.
        gridView.setClipChildren(false);
        gridView.setClipToPadding(false);
        RowHeaderView headerView = headerViewHolder.view.findViewById(R.id.row_header);
        headerViewHolder.view.setAlpha(1f);
        // The header never takes focus, so D-pad movement passes only through the cards.
        headerViewHolder.view.setFocusable(false);
        headerViewHolder.view.setFocusableInTouchMode(false);
        // TV uses the two-row title size and phones use the one-row size.
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (!phone) ? TwoRowsTitleStyle.getTextSize() : OneRowTitleStyle.getTextSize());
        headerView.setTextColor(context.getResources().getColor(R.color.title_textcolor));
        headerView.getPaint().setFakeBoldText(true);
        // The header's left padding equals the grid's, so the title lines up with the first card.
        headerView.setPadding(paddingLeft, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.listrow_item_spacing));
    }

    @Override
    public void onRowViewDetachedFromWindow(RowPresenter.ViewHolder vh) {
        super.onRowViewDetachedFromWindow(vh);
    }

    @Override
    public ShadowOverlayHelper.Options createShadowOverlayOptions() {
        // Both the unfocused and the focused shadow elevation are 0.
        return ShadowOverlayHelper.Options.DEFAULT.dynamicShadowZ(0, 0);
    }
}
