/*
 * Gives FilledButton an onSurface background with surface text for both the default and focused
 * states. With the inherited opacities, the default state draws both at alpha 204 (opacity 20).
 * Focused keeps the base opacity 0 and stays at 255, so focus shows as an opacity change plus the
 * scale animation.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

public class CarouselButton extends FilledButton {
    public CarouselButton(@NonNull Context context) {
        super(context);
    }

    public CarouselButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getDefaultBackgroundColorRes() {
        return R.color.onSurface;
    }

    @Override
    public int getDefaultTextColorRes() {
        return R.color.surface;
    }

    @Override
    public int getFocusedBackgroundColorRes() {
        return R.color.onSurface;
    }

    @Override
    public int getFocusedTextColorRes() {
        return R.color.surface;
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);
    }
}
