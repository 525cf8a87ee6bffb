/*
 * Adds edge handling to a vertical grid for D-pad key-down events, using mNumColumns to turn a
 * position into a row and column. Down from the next-to-last row onto a short last row jumps to
 * that row's first item, and down on the last row asks the listener for more. Left in the first
 * column reports focus leaving the grid. Right at a row end moves to the next item, and right on
 * the last item asks for more. Only those two right-key cases consume the event; the rest still
 * reach the base class.
 */
package com.tv.june.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * 使用时一定要传numColumns
 */
public class SearchVerticalGridView extends BaseVerticalGridView{

    private static final String TAG = "SearchVerticalGridView";

    private SearchGridListener mListener;
    /**
     * Defaults to 1 until setNumColumns is called, so each item counts as its own row.
     */
    private int mNumColumns = 1;
    public SearchVerticalGridView(Context context) {
        super(context);

    }

    public SearchVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    int itemCount = 0;
                    if(getAdapter()!=null){
                        itemCount = getAdapter().getItemCount();
                    }
                    int pos = getSelectedPosition();
                    int rowCount = mNumColumns;
                    //一共多少行
                    int rows;
                    // Rounds up: 10 items in 4 columns give 3 rows.
                    if(itemCount % rowCount == 0){
                        rows = itemCount / rowCount;
                    }
                    else{
                        rows = itemCount / rowCount + 1;
                    }
                    //焦点所在的行数编号
                    int curRow = pos / rowCount;

                    // With 4 columns and 10 items, position 6 is on row 1, which is rows - 2, and
                    // 6 >= 10 - 4; the cell below would be 10, which does not exist, so selection
                    // moves to 8, the first item of the last row. Position 5 fails the test
                    // because 9 exists below it.
                    if(pos >= itemCount - rowCount && itemCount % rowCount != 0 && curRow == rows-2){

                        setSelectedPosition((curRow + 1) * rowCount);
                        scrollToPosition((curRow + 1) * rowCount);
                    }
                    // curRow was computed before any jump above, so more items are requested only
                    // when the press starts on the last row.
                    if(rows - 1 == curRow){
                        if(mListener != null){
                            mListener.loadMore();
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Remainder 0 means the first column; the event is still passed on to the base
                    // class.
                    if (getSelectedPosition() % mNumColumns == 0) {
                        if(mListener != null){

                            mListener.focusOutFromLeft();
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    int itemCount = 0;
                    if(getAdapter()!=null){
                        itemCount = getAdapter().getItemCount();
                    }
                    int cur = getSelectedPosition();

                    //最右
                    if((cur+1) % mNumColumns == 0 && cur<itemCount - 1){
                        // A remainder of 0 for cur + 1 marks the last column: with 4 columns, cur
                        // 3 moves to 4, the first item of the next row, and the event is consumed.
                        setSelectedPosition(cur+1);
                        scrollToPosition(cur+1);
                        return true;
                    }
                    //最后
                    if(cur == itemCount - 1){
                        // Reached only on the last item; the key is consumed even when no listener
                        // is set.
                        if(mListener != null){
                            mListener.loadMore();
                        }
                        return true;
                    }

                }
                break;

            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    public SearchGridListener getListener() {
        return mListener;
    }

    /**
     * The same object goes into the inherited mBaseListener; loadMore comes from BaseListener,
     * since SearchGridListener declares only focusOutFromLeft.
     */
    public void setListener(SearchGridListener listener) {
        mListener = listener;
        mBaseListener = listener;
    }

    @Override
    public void setNumColumns(int numColumns) {
        // A local copy is kept because the key handling needs the column count for its row
        // arithmetic.
        super.setNumColumns(numColumns);
        mNumColumns = numColumns;
    }

    public interface SearchGridListener extends BaseListener{

        void focusOutFromLeft();
    }

}
