/*
 * Vertical tab column on BaseVerticalGridView that marks only its current child as selected and
 * reports leaving through the top. init installs a child-selection listener that deselects the
 * remembered child and selects the new one. dispatchKeyEvent calls onLeaveFromTop when the up key
 * goes down on the first item, then still hands the event to the base class.
 */
package com.tv.june.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.OnChildSelectedListener;

public class TabVerticalGridView extends BaseVerticalGridView {

    private static final String TAG = "TabHorizontalGridView";

    public TabVerticalGridView(Context context) {
        super(context);
        init();
    }

    public TabVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init(){
        this.setOnChildSelectedListener(new OnChildSelectedListener() {
            @Override
            public void onChildSelected(ViewGroup parent, View child, int position, long id) {
                if(mViewSelected != null){
                    mViewSelected.setSelected(false);
                }
                if(child != null){
                    child.setSelected(true);
                }
                mViewSelected = child;

            }
        });
    }
    private VerticalTabListener mListener;
    /**
     * Set by the selection listener in init; null until the first selection.
     */
    private View mViewSelected;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN){
            // Only position 0 counts as leaving from the top; up on any other item is left
            // entirely to the base class.
            if(this.getSelectedPosition() == 0 && mListener != null){
                mListener.onLeaveFromTop();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void setListener(VerticalTabListener listener) {
        this.mListener = listener;
    }

    public interface VerticalTabListener {
        void onLeaveFromTop();
    }
}
