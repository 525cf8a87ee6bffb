/*
 * Text view at the 28sp regular step; MdTextView's init applies that size unless the layout sets
 * textSize.
 */
package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material headline medium: 28sp, regular.
 */
public class HeadlineMedium extends MdTextView {

    public HeadlineMedium(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The constant is read from MdTextView's constructor, before any subclass field is set.
     */
    @Override
    protected float getScaleTextSize() {
        return 28f;
    }

    @Override
    protected boolean isMediumWeight() {
        return false;
    }
}
