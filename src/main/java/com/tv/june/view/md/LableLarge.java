/*
 * Text view at the 14sp medium-weight step; MdTextView's init applies that size unless the layout
 * sets textSize.
 */
package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material label large: 14sp, medium weight.
 */
public class LableLarge extends MdTextView {

    public LableLarge(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getScaleTextSize() {
        return 14f;
    }

    /**
     * True makes init choose the sans-serif-medium family and keep the current typeface style.
     */
    @Override
    protected boolean isMediumWeight() {
        return true;
    }
}
