/*
 * A FilledButton that uses the base font and its text size and raises the default fill opacity to
 * 100, the top of the 0-100 scale, leaving everything else to FilledButton.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BaseFont;

public class ZhuyinButton extends FilledButton {
    public ZhuyinButton(@NonNull Context context) {
        super(context);
    }

    public ZhuyinButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhuyinButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
    }

    @Override
    public Typeface getCustomTypeface() {
        // Typeface and size both come from BaseFont, whereas MenuButton, SettingGroupButton and
        // TabButton use ListFont.
        return BaseFont.getTypeface(getContext());
    }


    @Override
    public int getCustomTextsize() {
        return BaseFont.getTextSize();
    }

    @Override
    public int getDefaultBackgroundOpacity() {
        return 100;
    }
}
