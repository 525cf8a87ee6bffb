/*
 * Text view at the 14sp regular step; MdTextView's init applies that size unless the layout sets
 * textSize.
 */
package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material body medium: 14sp, regular.
 */
public class BodyMedium extends MdTextView {

    public BodyMedium(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getScaleTextSize() {
        return 14f;
    }

    /**
     * False makes init choose the plain sans-serif family and keep the current typeface style.
     */
    @Override
    protected boolean isMediumWeight() {
        return false;
    }
}
