/*
 * A FilledButton for settings rows that uses the list-font text size with the inherited typeface
 * and takes its height from settings_button_height. The disabled fill is surfaceVariant, and one
 * colour, fbt_txext_focus, serves both selected and focused text.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.ListFont;

public class SettingsButton extends FilledButton {
    public SettingsButton(@NonNull Context context) {
        super(context);
    }

    public SettingsButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
    }

    @Override
    public int getCustomTextsize() {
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
        // Default and disabled fills share opacity 20, so the disabled state is told apart by its
        // surfaceVariant colour rather than by a lower opacity.
        return 20;
    }

    @Override
    public int getDisabledBackgroundOpacity() {
        return 20;
    }

    @Override
    public int getSelectedTextColorRes() {
        // Selected and focused text return the same resource, so text colour does not distinguish
        // the two states.
        return R.color.fbt_txext_focus;
    }

    @Override
    public int getFocusedTextColorRes() {
        return R.color.fbt_txext_focus;
    }
}
