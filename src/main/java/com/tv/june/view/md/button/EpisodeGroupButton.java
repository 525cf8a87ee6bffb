/*
 * Matches EpisodeButton in text size (EpisodeTextSize, applied in sp during construction) and
 * selected text colour (sec_text_select), but takes its typeface from TwoRowsTitleStyle. Colours,
 * opacities, height, icon size and bold are all inherited from FilledButton.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.TwoRowsTitleStyle;
import unnamed.EpisodeTextSize;

public class EpisodeGroupButton extends FilledButton {
    public EpisodeGroupButton(@NonNull Context context) {
        super(context);
    }

    public EpisodeGroupButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EpisodeGroupButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getCustomTextsize() {
        return EpisodeTextSize.getTextSize();
    }

    @Override
    public Typeface getCustomTypeface() {
        return TwoRowsTitleStyle.getTypeface(getContext());
    }

    @Override
    public int getSelectedTextColorRes() {
        return R.color.sec_text_select;
    }

    @Override
    public void init(AttributeSet attrs, int defStyleAttr) {
        super.init(attrs, defStyleAttr);
    }
}
