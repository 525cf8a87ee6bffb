package com.tv.june.view.md;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in one step of the Material type scale. init applies the step's size and weight; a
 * textSize given in the layout is kept.
 */
public abstract class MdTextView extends AppCompatTextView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private boolean mXmlTextSize;

    public MdTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public MdTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mXmlTextSize = attrs != null && attrs.getAttributeValue(ANDROID_NS, "textSize") != null;
        init();
    }

    public MdTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mXmlTextSize = attrs != null && attrs.getAttributeValue(ANDROID_NS, "textSize") != null;
        init();
    }

    /**
     * Text size of the step, in sp.
     */
    protected abstract float getScaleTextSize();

    /**
     * True for the medium (500) weight, false for regular (400).
     */
    protected abstract boolean isMediumWeight();

    /**
     * Runs from the constructors. Subclasses that override it must call super.init.
     */
    public void init() {
        if (!mXmlTextSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, getScaleTextSize());
        }
        setTypeface(Typeface.create(isMediumWeight() ? "sans-serif-medium" : "sans-serif",
                getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL));
    }
}
