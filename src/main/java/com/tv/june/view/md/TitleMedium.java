/*
 * Extends MdTextView and answers its two hooks with size 16 and medium weight; it offers only the
 * layout-inflation constructor, so it cannot be built from a Context alone.
 */
package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material title medium: 16sp, medium weight.
 */
public class TitleMedium extends MdTextView {

    public TitleMedium(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getScaleTextSize() {
        return 16f;
    }

    @Override
    protected boolean isMediumWeight() {
        return true;
    }
}
