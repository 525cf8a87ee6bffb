/*
 * Text view at the 36sp regular step; MdTextView's init applies that size unless the layout sets
 * textSize.
 */
package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material display small: 36sp, regular.
 */
public class DisplaySmall extends MdTextView {

    public DisplaySmall(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getScaleTextSize() {
        return 36f;
    }

    /**
     * False makes init choose the plain sans-serif family and keep the current typeface style.
     */
    @Override
    protected boolean isMediumWeight() {
        return false;
    }
}
