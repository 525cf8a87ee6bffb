/*
 * Text view at the 12sp regular step; MdTextView's init applies that size unless the layout sets
 * textSize.
 */
package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material body small: 12sp, regular.
 */
public class BodySmall extends MdTextView {

    /**
     * This is the only constructor, the one layout inflation calls with the XML attributes.
     */
    public BodySmall(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getScaleTextSize() {
        return 12f;
    }

    @Override
    protected boolean isMediumWeight() {
        return false;
    }
}
