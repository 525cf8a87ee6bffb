/*
 * Concrete button that fills in every style value BaseButton asks for, and the parent most
 * variants adjust. It takes height and icon size from dimensions, text size and typeface from
 * OneRowTitleStyle, turns on fake bold, and names a colour resource for each state.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.OneRowTitleStyle;

public class FilledButton extends BaseButton {

    public FilledButton(@NonNull Context context) {
        super(context);
    }

    public FilledButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FilledButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passed to setHeight during construction, so the value is in pixels.
     */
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
     * Opacities are transparency percentages: 20 becomes alpha (100 - 20) * 255 / 100 = 204,
     * disabled 12 and 38 give 224 and 158, and selected 50 gives 127.5 truncated to 127. The
     * focused opacities are not overridden and stay 0, so focused colours are drawn at 255.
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
        return R.color.sec_bg_focus;
    }

    @Override
    public int getFocusedTextColorRes() {
        return R.color.fbt_txext_focus;
    }

    /**
     * A dimension pixel size is returned here, so compound drawables are squared to it; only a
     * return of -1 would leave their own bounds in place.
     */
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
