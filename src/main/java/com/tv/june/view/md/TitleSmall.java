/*
 * Answers MdTextView's hooks with size 14 and medium weight; like TitleMedium, it offers only the
 * two-argument constructor used when inflating from layout XML.
 */
package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material title small: 14sp, medium weight.
 */
public class TitleSmall extends MdTextView {

    public TitleSmall(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getScaleTextSize() {
        return 14f;
    }

    @Override
    protected boolean isMediumWeight() {
        return true;
    }
}
