/*
 * A bold BaseButton with square corners, because all four corner radius hooks pass 0 to dp2px. The
 * other overrides supply the base font, the button_height dimension, the icon size, and the colour
 * and opacity for each state. Each hook returns a constant or a resource lookup, so the values
 * depend only on resources and never on instance state. The focused state fills with primary,
 * while the selected state uses its own background colour and switches the text to primary.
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

public class NoRadianButton extends BaseButton {
    public NoRadianButton(@NonNull Context context) {
        super(context);
    }

    public NoRadianButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoRadianButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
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
        return getResources().getDimensionPixelSize(R.dimen.button_height);
    }

    @Override
    public boolean isFakeBoldText() {
        return true;
    }

    @Override
    public int getBackgroundRightTopRadian(){
        // The same 0 argument is used on all four corners. RightRadianButton differs from this
        // class only by passing 100 for its two right corners.
        return DensityUtil.dp2px(0);
    }

    @Override
    public int getBackgroundRightBottomRadian() {
        return DensityUtil.dp2px(0);
    }

    @Override
    public int getBackgroundLeftTopRadian() {
        return DensityUtil.dp2px(0);
    }

    @Override
    public int getBackgroundLeftBottomRadian() {
        return DensityUtil.dp2px(0);
    }

    @Override
    public int getDefaultBackgroundColorRes() {
        return R.color.default_bg_color;
    }

    @Override
    public int getFocusedBackgroundColorRes() {
        return R.color.primary;
    }

    // 0-100
    @Override
    public int getDefaultBackgroundOpacity() {
        // The default state keeps the fill faint at 20 out of 100, and the selected state raises
        // it to 50.
        return 20;
    }

    // 0-100
    @Override
    public int getSelectedBackgroundOpacity() {
        return 50;
    }

    @Override
    public int getDisabledBackgroundColorRes() {
        // Disabled background and disabled text share onSurface and differ only by opacity: 12 for
        // the background against 38 for the text.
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
        return R.color.default_textcolor_focused;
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
        return getResources().getDimensionPixelSize(R.dimen.button_icon_size);
    }
}
