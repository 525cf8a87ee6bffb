/*
 * A bold BaseButton whose right-hand corners are rounded and left-hand corners square: the two
 * right radius hooks pass 100 to dp2px and the two left ones pass 0. All other overrides return
 * the same font, height, icon size, colours and opacities as NoRadianButton, so keeping the two
 * classes matched means editing both. Every hook is a constant or a resource lookup with no
 * instance state.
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

public class RightRadianButton extends BaseButton {
    public RightRadianButton(@NonNull Context context) {
        super(context);
    }

    public RightRadianButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RightRadianButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // The top and bottom right corners use the same 100, so the right edge is symmetric from
        // top to bottom. The left corners below use 0.
        return DensityUtil.dp2px(100);
    }

    @Override
    public int getBackgroundRightBottomRadian() {
        return DensityUtil.dp2px(100);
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
        // Focused uses primary as the fill. The selected state keeps default_bg_color_focused and
        // turns the text primary instead.
        return R.color.primary;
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
        return R.color.default_textcolor_focused;
    }

    @Override
    public int getDefaultTextColorRes() {
        return R.color.default_textcolor;
    }

    // 0-100
    @Override
    public int getDisabledBackgroundOpacity() {
        // Disabled fill opacity 12 sits below the default 20. Disabled text at 38 stays above
        // default text at 20.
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
