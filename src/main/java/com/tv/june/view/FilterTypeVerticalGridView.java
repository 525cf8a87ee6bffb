/*
 * Filter type grid that lets a FilterTypeListener handle Down pressed on its last item and
 * otherwise behaves as a plain leanback vertical grid.
 */
package com.tv.june.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.leanback.widget.VerticalGridView;

public class FilterTypeVerticalGridView extends VerticalGridView {

    private static final String TAG = "FilterTypeVerticalGridView";

    private int mNumColumns = 1;
    private FilterTypeListener mListener;

    public FilterTypeVerticalGridView(Context context) {
        super(context);
    }

    public FilterTypeVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterTypeVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        mNumColumns = numColumns;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    int itemCount = getAdapter().getItemCount();
                    int position = getSelectedPosition();
                    // Down on the last item returns whatever focusOutFromBottom() returns, so the
                    // listener decides whether the key is consumed. With no listener, or on any
                    // other item, the grid handles the key normally. Requires an adapter.
                    if (position == itemCount - 1) {
                        if (mListener != null) {
                            return mListener.focusOutFromBottom();
                        }
                    }
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    public FilterTypeListener getListener() {
        return mListener;
    }

    public void setListener(FilterTypeListener listener) {
        this.mListener = listener;
    }

    public interface FilterTypeListener {
        /**
         * Its result becomes dispatchKeyEvent's result directly; returning false marks the key
         * unhandled and skips the grid's own processing.
         */
        boolean focusOutFromBottom();
    }
}
