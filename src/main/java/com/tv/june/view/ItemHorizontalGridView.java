/*
 * Horizontal leanback grid that records its row count in mNumRows through setNumRows so getNumRows
 * can return it. init is an empty hook run by each constructor.
 */
package com.tv.june.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.HorizontalGridView;

public class ItemHorizontalGridView extends HorizontalGridView {

    private static final String TAG = "ItemHorizontalGridView";

    /**
     * Defaults to 1 and changes only through setNumRows.
     */
    protected int mNumRows = 1;

    public ItemHorizontalGridView(Context context) {
        super(context);
        init();
    }

    public ItemHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemHorizontalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {

    }


    @Override
    public void setNumRows(int numRows) {
        super.setNumRows(numRows);
        mNumRows = numRows;
    }

    public int getNumRows() {
        return mNumRows;
    }

}
