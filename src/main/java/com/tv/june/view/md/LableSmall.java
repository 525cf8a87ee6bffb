/*
 * Text view at the 11sp medium-weight step; MdTextView's init applies that size unless the layout
 * sets textSize.
 */
package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material label small: 11sp, medium weight.
 */
public class LableSmall extends MdTextView {

    public LableSmall(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getScaleTextSize() {
        return 11f;
    }

    /**
     * True makes init choose the sans-serif-medium family and keep the current typeface style.
     */
    @Override
    protected boolean isMediumWeight() {
        return true;
    }
}
