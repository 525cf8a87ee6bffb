/*
 * A FilledButton that uses the watch typeface with the list-font text size and installs a
 * do-nothing focus listener in init. Its default state names primary as the fill and
 * default_textcolor_focused as the text colour, each paired with an opacity of 0.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.ListFont;
import unnamed.WatchFont;

public class WatchButton extends FilledButton {
    public WatchButton(@NonNull Context context) {
        super(context);
    }

    public WatchButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WatchButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
        // A View keeps only one focus listener, so this replaces any set before this point. It is
        // set after super.init so it is the one left in place.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // do nothing
            }
        });
    }

    @Override
    public Typeface getCustomTypeface() {
        return WatchFont.getTypeface(getContext());
    }


    @Override
    public int getCustomTextsize() {
        // The size comes from ListFont, while the face above comes from WatchFont.
        return ListFont.getTextSize();
    }

    @Override
    public int getDefaultBackgroundOpacity() {
        return 0;
    }

    @Override
    public int getDefaultBackgroundColorRes(){return R.color.primary;}


    @Override
    public int getDefaultTextColorRes(){return R.color.default_textcolor_focused;}

    @Override
    public int getDefaultTextColorOpacity(){return 0;}
}
