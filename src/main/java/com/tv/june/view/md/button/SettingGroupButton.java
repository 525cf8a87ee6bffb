/*
 * A FilledButton for setting groups that uses the list font and its text size and takes its height
 * from settings_button_height. Selected text gets the sec_text_select colour, and every other
 * value comes from FilledButton.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.ListFont;

public class SettingGroupButton extends FilledButton {
    public SettingGroupButton(@NonNull Context context) {
        super(context);
    }

    public SettingGroupButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingGroupButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        // This only delegates, so construction behaves exactly as in FilledButton.
        super.init(attrs, defStyle);
    }

    @Override
    public Typeface getCustomTypeface() {
        return ListFont.getTypeface(getContext());
    }

    @Override
    public int getCustomTextsize() {
        return ListFont.getTextSize();
    }

    @Override
    public int getButtonHeight() {
        // This is the same dimension SettingsButton and SettingsCheckButton use, so all three are
        // equally tall.
        return getResources().getDimensionPixelSize(R.dimen.settings_button_height);
    }

    @Override
    public int getSelectedTextColorRes() {
        return R.color.sec_text_select;
    }
}
