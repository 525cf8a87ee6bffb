/*
 * Sets up a titled card row that lays its cards out in two grid rows, with no shadow and a small
 * zoom on focus. Each attach sets the row count, the spacing and the padding, then styles the
 * header. The left padding depends on whether category navigation is vertical, and the header
 * title takes the same left padding as the grid, so the two stay aligned.
 */
package com.tv.june.presenter;

import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.ShadowOverlayHelper;

import com.seajoy.app.R;

import unnamed.TwoRowsTitleStyle;
import unnamed.NavigationConfig;

/**
 * 带标题无动效双行卡片列表Presenter
 */
public class TitleTwoListRowPresenter extends BaseListRowPresenter {

    @Override
    public ShadowOverlayHelper.Options createShadowOverlayOptions() {
        // Zero dynamic shadow Z for both states, so focus causes no elevation change.
        return ShadowOverlayHelper.Options.DEFAULT.dynamicShadowZ(0, 0);
    }

    @Override
    public void onRowViewAttachedToWindow(RowPresenter.ViewHolder holder) {
        super.onRowViewAttachedToWindow(holder);
        FocusHighlightHelper.setupBrowseItemFocusHighlight(rowViewHolder.getBridgeAdapter(), FocusHighlight.ZOOM_FACTOR_SMALL, false);
        // setNumRows(2) stacks the cards into two rows. item_spacing is used both between columns
        // and between the two rows.
        gridView.setNumRows(2);
        gridView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.item_spacing));
        gridView.setVerticalSpacing(context.getResources().getDimensionPixelSize(R.dimen.item_spacing));
        int paddingStart;
        // With horizontal category navigation the left padding is margin_hori_safe; with vertical
        // navigation it is vertical_fragment_padding_start. The right padding is margin_hori_safe
        // in both cases.
        if(!NavigationConfig.getCategoryVerticalNavigation()){
            paddingStart = context.getResources().getDimensionPixelSize(R.dimen.margin_hori_safe);
        } else {
            paddingStart=context.getResources().getDimensionPixelSize(R.dimen.vertical_fragment_padding_start);
        }
        gridView.setPadding(paddingStart, gridView.getPaddingTop(),
                context.getResources().getDimensionPixelSize(R.dimen.margin_hori_safe), gridView.getPaddingBottom());
        gridView.setClipChildren(false);
        gridView.setClipToPadding(false);
        TextView headerTitle = headerViewHolder.view.findViewById(R.id.row_header);
        // The header is kept fully opaque and not focusable, so focus moves straight to the cards.
        headerViewHolder.view.setAlpha(1.0f);
        headerViewHolder.view.setFocusable(false);
        headerViewHolder.view.setFocusableInTouchMode(false);
        // The title size comes from TwoRowsTitleStyle in sp, and the title is drawn with fake
        // bold. Its start padding reuses paddingStart so it lines up with the first column.
        headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,TwoRowsTitleStyle.getTextSize());
        headerTitle.setTextColor(context.getResources().getColor(R.color.title_textcolor));
        TextPaint paint = headerTitle.getPaint();
        paint.setFakeBoldText(true);
        headerTitle.setPadding(paddingStart, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.listrow_item_spacing));
    }

    @Override
    public void onRowViewDetachedFromWindow(RowPresenter.ViewHolder holder) {
        // Detaching adds nothing to the base class behaviour.
        super.onRowViewDetachedFromWindow(holder);
    }

}
