/*
 * Text view at the 57sp regular step; MdTextView's init applies that size unless the layout sets
 * textSize.
 */
package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material display large: 57sp, regular.
 */
public class DisplayLarge extends MdTextView {

    public DisplayLarge(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The constant is read from MdTextView's constructor, before any subclass field is set.
     */
    @Override
    protected float getScaleTextSize() {
        return 57f;
    }

    @Override
    protected boolean isMediumWeight() {
        return false;
    }
}
