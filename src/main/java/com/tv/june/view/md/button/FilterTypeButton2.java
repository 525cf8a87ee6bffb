/*
 * FilledButton variant with a fixed 18 sp text size, the FilterTypeStyle typeface, and nav colours
 * for focused background, focused text and selected text. Default and selected background
 * opacities are both 100, which gives alpha 0, so both backgrounds are invisible and selection
 * shows only as a text colour. The focused background keeps opacity 0 and is fully opaque.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.FilterTypeStyle;

public class FilterTypeButton2 extends FilledButton {
    public FilterTypeButton2(@NonNull Context context) {
        super(context);
    }

    public FilterTypeButton2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterTypeButton2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getCustomTextsize() {
        return 18;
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
    public int getFocusedBackgroundColorRes() {
        return R.color.nav_bg_focus;
    }

    @Override
    public int getFocusedTextColorRes() {
        return R.color.nav_text_focus;
    }

    /**
     * Same resource FilledButton returns; at opacity 100 its alpha is 0.
     */
    @Override
    public int getSelectedBackgroundColorRes() {
        return R.color.default_bg_color_focused;
    }

    @Override
    public int getSelectedBackgroundOpacity() {
        return 100;
    }

    @Override
    public int getSelectedTextColorRes() {
        return R.color.nav_text_select;
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);
    }
}
