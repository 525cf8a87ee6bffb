/*
 * BaseVerticalGridView subclass whose init and dispatchKeyEvent overrides only call the parent. It
 * keeps the base grid's scroll-driven paging and long-press tracking unchanged.
 */
package com.tv.june.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class ItemVerticalGridView extends BaseVerticalGridView {
    private static final String TAG = "ItemVerticalGridView";

    public ItemVerticalGridView(Context context) {
        super(context);
        init(context, null, -1);
    }

    public ItemVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public ItemVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Kept as an override point; all key handling comes from the base grid.
        return super.dispatchKeyEvent(event);
    }
}
