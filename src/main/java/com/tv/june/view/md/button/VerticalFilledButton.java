/*
 * A bold BaseButton with the base font and a height of dp2px(60) rather than a dimension resource.
 * Unlike NoRadianButton and RightRadianButton, it leaves the corner radii to BaseButton. It uses
 * default_bg_color_focused for both focused and selected backgrounds, colours focused text with
 * fir_text_focus, and returns -1 as its icon size. Every hook is a constant or a resource lookup.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.BaseFont;
import unnamed.DensityUtil;

public class VerticalFilledButton extends BaseButton {
    public VerticalFilledButton(@NonNull Context context) {
        super(context);
    }

    public VerticalFilledButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalFilledButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle){
        super.init(attrs,defStyle);
    }

    @Override
    public Typeface getCustomTypeface() {
        return BaseFont.getTypeface(getContext());
    }

    @Override
    public int getCustomTextsize() {
        return BaseFont.getTextSize();
    }

    @Override
    public int getButtonHeight() {
        // The hard-coded 60 passed to dp2px does not follow the button_height dimension that the
        // sibling BaseButton subclasses read.
        return DensityUtil.dp2px(60);
    }


    @Override
    public boolean isFakeBoldText() {
        return true;
    }

    @Override
    public int getDefaultBackgroundColorRes() {
        return R.color.default_bg_color;
    }

    @Override
    public int getFocusedBackgroundColorRes() {
        // This is the same resource as getSelectedBackgroundColorRes below, so the two states do
        // not differ in background colour.
        return R.color.default_bg_color_focused;
    }

    // 0-100
    @Override
    public int getDefaultBackgroundOpacity() {
        return 20;
    }

    // 0-100
    @Override
    public int getSelectedBackgroundOpacity() {
        return 50;
    }

    @Override
    public int getDisabledBackgroundColorRes() {
        return R.color.onSurface;
    }

    @Override
    public int getDisabledTextColorRes() {
        return R.color.onSurface;
    }

    @Override
    public int getDefaultTextColorOpacity() {
        return 20;
    }

    @Override
    public int getFocusedTextColorRes() {
        return R.color.fir_text_focus;
    }

    @Override
    public int getDefaultTextColorRes() {
        return R.color.default_textcolor;
    }

    // 0-100
    @Override
    public int getDisabledBackgroundOpacity() {
        return 12;
    }

    @Override
    public int getDisabledTextColorOpacity() {
        return 38;
    }

    @Override
    public int getSelectedBackgroundColorRes() {
        return R.color.default_bg_color_focused;
    }

    @Override
    public int getSelectedTextColorRes() {
        return R.color.primary;
    }

    @Override
    public int getIconSize() {
        // The constant -1 replaces the pixel size that the other BaseButton subclasses read from
        // button_icon_size. How BaseButton treats it is up to BaseButton.
        return -1;
    }
}
