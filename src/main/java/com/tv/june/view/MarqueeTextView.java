package com.tv.june.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ScreenUtils;

public class MarqueeTextView extends AppCompatTextView {

    private boolean mIsFocused = false;

    public MarqueeTextView(@NonNull Context context) {
        super(context);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reports the manual flag instead of real focus, because TextView only scrolls a marquee while
     * it considers itself focused.
     */
    @Override
    public boolean isFocused() {
        return mIsFocused;
    }

    public void setFocused(boolean focused) {
        mIsFocused = focused;
        if (focused) {
            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // -1 repeats the marquee forever.
            setMarqueeRepeatLimit(-1);
        } else {
            setEllipsize(null);
        }
    }

    public void setFullText(String fullText) {
        float textWidth = getPaint().measureText(fullText);
        int relativelyLargeSize = ScreenUtils.getRelativelyLargeSize(getContext());
        // Pads with spaces until the text is at least the screen-relative width, so short text can
        // scroll. setText also runs after the loop, so text that is already wide enough is shown.
        while (textWidth < relativelyLargeSize) {
            fullText = fullText + " ";
            setText(fullText);
            textWidth = getPaint().measureText(fullText);
        }
        setText(fullText);
    }

}
