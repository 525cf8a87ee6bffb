/*
 * Recolours FilledButton: the default state is an onSurfaceVariant background with surfaceVariant
 * text, and focus swaps to a surface background with onSurface text. Selected text uses onPrimary.
 * The selected background, disabled colours and every opacity come from FilledButton, so the
 * default background is drawn at alpha 204 and the selected one at 127.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

public class DialogButton extends FilledButton {
    public DialogButton(@NonNull Context context) {
        super(context);
    }

    public DialogButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getDefaultBackgroundColorRes() {
        return R.color.onSurfaceVariant;
    }

    @Override
    public int getDefaultTextColorRes() {
        return R.color.surfaceVariant;
    }

    @Override
    public int getFocusedBackgroundColorRes() {
        return R.color.surface;
    }

    @Override
    public int getFocusedTextColorRes() {
        return R.color.onSurface;
    }

    @Override
    public int getSelectedTextColorRes() {
        return R.color.onPrimary;
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);
    }
}
