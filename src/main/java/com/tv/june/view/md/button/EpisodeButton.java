/*
 * Keeps FilledButton's colours and layout but takes its text size from EpisodeTextSize and its
 * typeface from EpisodeTypeface, with sec_text_select for selected text. The size is read inside
 * BaseButton.init during construction and applied in sp, so EpisodeTextSize must be able to answer
 * when the view is created.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.EpisodeTypeface;
import unnamed.EpisodeTextSize;

public class EpisodeButton extends FilledButton {
    public EpisodeButton(@NonNull Context context) {
        super(context);
    }

    public EpisodeButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EpisodeButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getCustomTextsize() {
        return EpisodeTextSize.getTextSize();
    }

    @Override
    public Typeface getCustomTypeface() {
        return EpisodeTypeface.getTypeface(getContext());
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
