/*
 * Extends MdTextView, passes every constructor through unchanged, and answers its two hooks with
 * fixed values: size 22 and regular rather than medium weight.
 */
package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material title large: 22sp, regular.
 */
public class TitleLarge extends MdTextView {

    /**
     * Code-only constructor, with no XML attributes passed up.
     */
    public TitleLarge(@NonNull Context context) {
        super(context);
    }

    public TitleLarge(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleLarge(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getScaleTextSize() {
        return 22f;
    }

    @Override
    protected boolean isMediumWeight() {
        // False selects the regular weight rather than medium.
        return false;
    }
}
