/*
 * A FilledButton with the same text size, height, disabled colour and opacities as SettingsButton
 * but without its text colour overrides. As a result, selected and focused text keep
 * FilledButton's colours.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.ListFont;

public class SettingsCheckButton extends FilledButton {
    public SettingsCheckButton(@NonNull Context context) {
        super(context);
    }

    public SettingsCheckButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsCheckButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
    }

    @Override
    public int getCustomTextsize() {
        // Text size comes from ListFont, while the typeface is left to FilledButton because
        // getCustomTypeface is not overridden.
        return ListFont.getTextSize();
    }

    @Override
    public int getButtonHeight() {
        return getResources().getDimensionPixelSize(R.dimen.settings_button_height);
    }

    @Override
    public int getDisabledBackgroundColorRes() {
        return R.color.surfaceVariant;
    }

    @Override
    public int getDefaultBackgroundOpacity() {
        // Default and disabled opacities are both 20, matching SettingsButton.
        return 20;
    }

    @Override
    public int getDisabledBackgroundOpacity() {
        return 20;
    }
}
