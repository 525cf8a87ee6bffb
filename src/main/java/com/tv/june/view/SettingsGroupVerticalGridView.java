/*
 * Keeps a single child of the vertical grid in the selected state: each time the grid reports a
 * newly selected child, the remembered child is deselected, the new one selected, and its
 * reference stored for the next change.
 */
package com.tv.june.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.OnChildSelectedListener;
import androidx.leanback.widget.VerticalGridView;

public class SettingsGroupVerticalGridView extends VerticalGridView {

    private static final String TAG = "SettingsGroupVerticalGridView";

    public SettingsGroupVerticalGridView(Context context) {
        super(context);
        init();
    }

    public SettingsGroupVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SettingsGroupVerticalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Last child marked selected; null before the first selection or after a null child is
     * reported.
     */
    private View mViewSelected;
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

}
