/*
 * Text view at the 12sp medium-weight step; MdTextView's init applies that size unless the layout
 * sets textSize.
 */
package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material label medium: 12sp, medium weight.
 */
public class LableMedium extends MdTextView {

    public LableMedium(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getScaleTextSize() {
        return 12f;
    }

    /**
     * True makes init choose the sans-serif-medium family and keep the current typeface style.
     */
    @Override
    protected boolean isMediumWeight() {
        return true;
    }
}
