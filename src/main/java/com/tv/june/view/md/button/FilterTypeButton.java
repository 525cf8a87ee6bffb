/*
 * FilledButton variant with text size and typeface from FilterTypeStyle and more transparent
 * backgrounds. Default opacity 100 gives alpha 0, so the default background is invisible. Selected
 * opacity 90 gives 10 * 255 / 100 = 25. Of the state-list backgrounds, only focus, still at
 * opacity 0, draws a solid fill.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.FilterTypeStyle;

public class FilterTypeButton extends FilledButton {
    public FilterTypeButton(@NonNull Context context) {
        super(context);
    }

    public FilterTypeButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterTypeButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getCustomTextsize() {
        return FilterTypeStyle.getTextSize();
    }

    @Override
    public Typeface getCustomTypeface() {
        return FilterTypeStyle.getTypeface(getContext());
    }

    @Override
    public int getDefaultBackgroundOpacity() {
        return 100;
    }

    @Override
    public int getSelectedBackgroundOpacity() {
        return 90;
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);
    }
}
