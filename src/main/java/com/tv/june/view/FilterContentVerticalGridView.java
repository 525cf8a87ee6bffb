/*
 * Content grid of a filter screen that turns D-pad and Back keys into moves and calls on a
 * FilterContentListener: showing, focusing or hiding the filter type area and loading more items.
 * Each handler works from the selected position and the column count, treating position /
 * mNumColumns as the row. It wraps left and right across rows by hand. Only some branches consume
 * the key; the rest fall through to the base grid, which still runs its own long-press and paging
 * handling.
 */
package com.tv.june.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class FilterContentVerticalGridView extends BaseVerticalGridView {

    private static final String TAG = "FilterContentVerticalGridView";

    /**
     * Separate from the parent's mNumColumns. setNumColumns below updates both, and every row
     * calculation here reads this copy.
     */
    private int mNumColumns = 1;
    private FilterContentListener mListener;

    public FilterContentVerticalGridView(Context context) {
        super(context);
    }

    public FilterContentVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterContentVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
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
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Example with 6 columns: position 8 is past the first row, so the grid jumps
                    // to the top and showFilterType runs; position 3 moves focus to the filter
                    // type instead. The key is consumed only when a listener is set.
                    if (getSelectedPosition() + 1 > mNumColumns) {
                        scrollToPosition(0);
                        if (mListener != null) {
                            mListener.showFilterType();
                            return true;
                        }
                    } else if (getSelectedPosition() < mNumColumns) {
                        if (mListener != null) {
                            mListener.focusToFilterType();
                            return true;
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Up in the first row hands focus to the filter type, and up from the second
                    // row, about to enter the first, shows the filter type again. The key still
                    // reaches the base grid either way.
                    int currentRow = getSelectedPosition() / mNumColumns;
                    if (currentRow == 0) {
                        if (mListener != null) {
                            mListener.focusToFilterType();
                        }
                    } else if (1 == currentRow) {
                        if (mListener != null) {
                            mListener.showFilterType();
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Needs an adapter; getAdapter() isn't null-checked here or in the right-key
                    // branch.
                    int itemCount = getAdapter().getItemCount();
                    int position = getSelectedPosition();
                    // 运算需要向上取整int total=(m+n-1)/n;
                    int totalRow = itemCount % mNumColumns == 0 ? itemCount / mNumColumns : itemCount / mNumColumns + 1;
                    int currentRow = position / mNumColumns;
                    // 最后一行不满时，在倒数第二行按下键需手动移动到下一行
                    if (position >= itemCount - mNumColumns && itemCount % mNumColumns != 0 && currentRow == totalRow - 2) {
                        int target = (currentRow + 1) * mNumColumns;
                        setSelectedPosition(target);
                        scrollToPosition(target);
                    }

                    // Uses the row from before any manual move. A key in row 0 hides the filter
                    // type when there is more than one row, and a key in the last row asks for
                    // more items.
                    if (currentRow == 0 && itemCount > mNumColumns) {
                        if (mListener != null) {
                            mListener.hideFilterType();
                        }
                    } else if (totalRow - 1 == currentRow) {
                        if (mListener != null) {
                            mListener.loadMore();
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    int position = getSelectedPosition();
                    int currentRow = position / mNumColumns;
                    // At the start of a row other than item 0, left wraps to the end of the
                    // previous row, e.g. 6 to 5 with 6 columns. Leaving row 1 for row 0 also shows
                    // the filter type.
                    if (position % mNumColumns == 0 && position > 0) {
                        int target = position - 1;
                        if (1 == currentRow) {
                            if (mListener != null) {
                                mListener.showFilterType();
                            }
                        }
                        setSelectedPosition(target);
                        scrollToPosition(target);
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    int itemCount = getAdapter().getItemCount();
                    int position = getSelectedPosition();
                    int droppingItem = itemCount % mNumColumns;
                    int rowNum = itemCount / mNumColumns;
                    int currentRow = position / mNumColumns;
                    // At the end of a row with items after it, right wraps to the start of the
                    // next row, e.g. 5 to 6. Leaving the first row of a multi-row list also hides
                    // the filter type.
                    if ((position + 1) % mNumColumns == 0 && position < itemCount - 1) {
                        int target = position + 1;
                        if (currentRow == 0 && itemCount > mNumColumns) {
                            if (mListener != null) {
                                mListener.hideFilterType();
                            }
                        }
                        setSelectedPosition(target);
                        scrollToPosition(target);
                        return true;
                    }
                    // Right on the very last item asks for more and consumes the key, even with no
                    // listener.
                    if (position == itemCount - 1) {
                        if (mListener != null) {
                            mListener.loadMore();
                        }
                        return true;
                    }
                }
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    public FilterContentListener getListener() {
        return mListener;
    }

    /**
     * Also stored as the base listener, so the parent's scroll-driven paging reaches the same
     * object.
     */
    public void setListener(FilterContentListener listener) {
        mListener = listener;
        mBaseListener = listener;
    }

    public interface FilterContentListener extends BaseListener {
        void showFilterType();

        void focusToFilterType();

        void hideFilterType();
    }
}
