/*
 * A centred FilledButton for tabs that uses the list font and size, tabs_height and a default fill
 * opacity of 100. Its init replaces the view's focus listener with one that does nothing.
 */
package com.tv.june.view.md.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seajoy.app.R;

import unnamed.ListFont;

public class TabButton extends FilledButton {


    public TabButton(@NonNull Context context) {
        super(context);
    }

    public TabButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle) {
        super.init(attrs, defStyle);
        // CENTER is set after super.init so it overrides any gravity set there.
        setGravity(Gravity.CENTER);
        // A View holds a single OnFocusChangeListener, so this empty one replaces any set earlier,
        // including one set by super.init. A listener set later by a caller replaces it in turn.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // do nothing
            }
        });
    }

    @Override
    public int getCustomTextsize() {
        return ListFont.getTextSize();
    }

    @Override
    public Typeface getCustomTypeface() {
        return ListFont.getTypeface(getContext());
    }

    @Override
    public int getButtonHeight() {
        return getResources().getDimensionPixelSize(R.dimen.tabs_height);
    }

    @Override
    public int getDefaultBackgroundOpacity() {
        // This is 100, the top of the 0-100 scale the sibling buttons note, compared with 20 in
        // several of them.
        return 100;
    }


}
