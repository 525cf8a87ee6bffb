package com.tv.june.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.seajoy.app.R;

/**
 * One line of text that scrolls sideways, drawn by the view itself so it scrolls without focus.
 * Attributes (MarqueeTextView styleable): direction (0 right to left, 1 left to right),
 * speed (pixels a frame), startPoint (0 from the start edge, 1 entering from outside), isRepeat
 * (start again once the text has left), textSizes and textcolor_marquee.
 */
public class NewMarqueeTextView extends View {
    public static final int DIRECTION_LEFT = 0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private int mDirection = DIRECTION_LEFT;
    private int mSpeed = 2;
    private int mStartPoint = 1;
    private boolean mIsRepeat = true;
    private float mOffset;
    private boolean mScrolling;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mScrolling) {
                return;
            }
            step();
            invalidate();
            if (mScrolling) {
                postOnAnimation(this);
            }
        }
    };

    public NewMarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView, defStyleAttr, 0);
        mDirection = a.getInt(R.styleable.MarqueeTextView_direction, DIRECTION_LEFT);
        mSpeed = a.getInt(R.styleable.MarqueeTextView_speed, 2);
        mStartPoint = a.getInt(R.styleable.MarqueeTextView_startPoint, 1);
        mIsRepeat = a.getBoolean(R.styleable.MarqueeTextView_isRepeat, true);
        mPaint.setTextSize(a.getDimension(R.styleable.MarqueeTextView_textSizes,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
        mPaint.setColor(a.getColor(R.styleable.MarqueeTextView_textcolor_marquee, Color.WHITE));
        a.recycle();
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        resetOffset();
        requestLayout();
        invalidate();
    }

    /**
     * Starts scrolling from the start point.
     */
    public void startScroll() {
        resetOffset();
        mScrolling = true;
        removeCallbacks(mTick);
        postOnAnimation(mTick);
    }

    /**
     * Stops scrolling where the text is.
     */
    public void stopScroll() {
        mScrolling = false;
        removeCallbacks(mTick);
    }

    private float textWidth() {
        return mPaint.measureText(mText);
    }

    /**
     * Where the text's left edge starts: at the start edge, or just outside the view on the side
     * it scrolls in from.
     */
    private void resetOffset() {
        if (mDirection == DIRECTION_LEFT) {
            mOffset = mStartPoint == 0 ? 0 : getWidth();
        } else {
            mOffset = mStartPoint == 0 ? getWidth() - textWidth() : -textWidth();
        }
    }

    private void step() {
        float textWidth = textWidth();
        if (mDirection == DIRECTION_LEFT) {
            mOffset -= mSpeed;
            if (mOffset < -textWidth) {
                restartOrStop(getWidth());
            }
        } else {
            mOffset += mSpeed;
            if (mOffset > getWidth()) {
                restartOrStop(-textWidth);
            }
        }
    }

    private void restartOrStop(float entry) {
        if (mIsRepeat) {
            mOffset = entry;
        } else {
            mScrolling = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        int width = (int) Math.ceil(textWidth()) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mScrolling) {
            resetOffset();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float y = getPaddingTop() + (contentHeight - fm.descent - fm.ascent) / 2;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), getHeight());
        canvas.drawText(mText, mOffset, y, mPaint);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mScrolling) {
            postOnAnimation(mTick);
        }
    }
}
