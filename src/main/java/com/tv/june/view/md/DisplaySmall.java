package com.tv.june.view.md;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material display small: 36sp, regular.
 */
public class DisplaySmall extends MdTextView {

    public DisplaySmall(@NonNull Context context) {
        super(context);
    }

    public DisplaySmall(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DisplaySmall(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getScaleTextSize() {
        return 36f;
    }

    @Override
    protected boolean isMediumWeight() {
        return false;
    }
}
