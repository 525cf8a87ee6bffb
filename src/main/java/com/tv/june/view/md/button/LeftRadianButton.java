/*
 * Button built directly on BaseButton whose background is rounded only on the left: both left
 * corners use DensityUtil.dp2px(100) and both right corners dp2px(0), so the right edge is square.
 * Apart from the corners and the focused colours (primary background, default_textcolor_focused
 * text), every value matches FilledButton. That covers dimensions, OneRowTitleStyle text, bold,
 * colour resources and opacities.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.DensityUtil;
import unnamed.OneRowTitleStyle;

public class LeftRadianButton extends BaseButton {
    public LeftRadianButton(@NonNull Context context) {
        super(context);
    }

    public LeftRadianButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftRadianButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Because all four corner getters are overridden, getBackgroundRadian and its item_radian
     * dimension are never used by this button's drawables. Each corner value serves as both the x
     * and y radius.
     */
    @Override
    public int getBackgroundLeftBottomRadian() {
        return DensityUtil.dp2px(100);
    }

    @Override
    public int getBackgroundLeftTopRadian() {
        return DensityUtil.dp2px(100);
    }

    @Override
    public int getBackgroundRightBottomRadian() {
        return DensityUtil.dp2px(0);
    }

    @Override
    public int getBackgroundRightTopRadian() {
        return DensityUtil.dp2px(0);
    }

    @Override
    public int getButtonHeight() {
        return getResources().getDimensionPixelSize(R.dimen.button_height);
    }

    @Override
    public int getCustomTextsize() {
        return OneRowTitleStyle.getTextSize();
    }

    @Override
    public Typeface getCustomTypeface() {
        return OneRowTitleStyle.getTypeface(getContext());
    }

    @Override
    public int getDefaultBackgroundColorRes() {
        return R.color.default_bg_color;
    }

    /**
     * 20 gives alpha 204. Disabled 12 and 38 give 224 and 158, and selected 50 gives 127. Focused
     * stays at 255 because its opacity is not overridden.
     */
    @Override
    public int getDefaultBackgroundOpacity() {
        return 20;
    }

    @Override
    public int getDefaultTextColorOpacity() {
        return 20;
    }

    @Override
    public int getDefaultTextColorRes() {
        return R.color.default_textcolor;
    }

    @Override
    public int getDisabledBackgroundColorRes() {
        return R.color.onSurface;
    }

    @Override
    public int getDisabledBackgroundOpacity() {
        return 12;
    }

    @Override
    public int getDisabledTextColorOpacity() {
        return 38;
    }

    @Override
    public int getDisabledTextColorRes() {
        return R.color.onSurface;
    }

    @Override
    public int getFocusedBackgroundColorRes() {
        return R.color.primary;
    }

    @Override
    public int getFocusedTextColorRes() {
        return R.color.default_textcolor_focused;
    }

    @Override
    public int getIconSize() {
        return getResources().getDimensionPixelSize(R.dimen.button_icon_size);
    }

    @Override
    public int getSelectedBackgroundColorRes() {
        return R.color.default_bg_color_focused;
    }

    @Override
    public int getSelectedBackgroundOpacity() {
        return 50;
    }

    @Override
    public int getSelectedTextColorRes() {
        return R.color.primary;
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);
    }

    @Override
    public boolean isFakeBoldText() {
        return true;
    }
}
