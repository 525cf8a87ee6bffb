package com.tv.june.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for D-pad use: arrow keys move focus between views as anywhere else and never turn
 * the page, so pages change only through setCurrentItem (driven by the tabs).
 */
public class TvViewPager extends ViewPager {

    public TvViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        return false;
    }
}
