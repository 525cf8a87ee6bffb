/*
 * Horizontal tab row that keeps only its current child in the selected state and tells a listener
 * when the up key is pressed. The child-selection listener set in init deselects the remembered
 * child and selects the new one. dispatchKeyEvent reports any up key-down through onLeaveFromTop,
 * whatever item is selected, and still passes the event to the base class.
 */
package com.tv.june.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.OnChildSelectedListener;

public class TabHorizontalGridView extends HorizontalGridView {

    private static final String TAG = "TabHorizontalGridView";

    /**
     * Child currently marked selected, so the next selection change can clear it.
     */
    private View mViewSelected;
    private HorizontalTabListener mListener;
    public TabHorizontalGridView(Context context) {
        super(context);
        init();
    }

    public TabHorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabHorizontalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    private void init(){
        setOnChildSelectedListener(new OnChildSelectedListener() {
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

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Fires on every up key-down, including key repeats, and the listener cannot stop the
        // event, which goes to the base class either way.
        if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN){
            if(mListener != null){
                mListener.onLeaveFromTop();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void setListener(HorizontalTabListener listener) {
        // A null listener turns the notice off.
        this.mListener = listener;
    }

    public interface HorizontalTabListener {
        void onLeaveFromTop();
    }
}
