/*
 * Settings group heading that keeps the TitleLarge setup and then draws its text in synthetic
 * bold.
 */
package com.tv.june.view.md.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tv.june.view.md.TitleLarge;

public class SettingsGroupTitle extends TitleLarge {
    public SettingsGroupTitle(@NonNull Context context) {
        super(context);
    }

    @Override
    public void init() {
        // The parent setup runs first, so the bold flag is applied after it.
        super.init();
        // Fake bold thickens glyph strokes on the paint itself instead of selecting a bold
        // typeface.
        getPaint().setFakeBoldText(true);
    }

    public SettingsGroupTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsGroupTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
