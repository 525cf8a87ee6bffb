/*
 * Text view at the 24sp regular step; MdTextView's init applies that size unless the layout sets
 * textSize.
 */
package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material headline small: 24sp, regular.
 */
public class HeadlineSmall extends MdTextView {

    public HeadlineSmall(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getScaleTextSize() {
        return 24f;
    }

    /**
     * False makes init choose the plain sans-serif family and keep the current typeface style.
     */
    @Override
    protected boolean isMediumWeight() {
        return false;
    }
}
