/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * a row of dots, the one of the current page drawn larger and in the selected colour.
 */
package net.lucode.hackware.magicindicator.navigator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * One dot per page, circleSpacing apart. The selected dot has the larger radius and the selected
 * colour; while the pager scrolls, the two dots concerned grow and shrink in step.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    /**
     * Both radii are fixed here at 3dp and 4dp of the display density, whereas the library's
     * navigator lets callers set the minimum and maximum radius.
     */
    private final float mMinRadius;
    private final float mMaxRadius;
    private int mCircleCount;
    private int mCircleSpacing;
    private int mNormalCircleColor;
    private int mSelectedCircleColor;
    /**
     * Per dot, 0 for a plain dot and 1 for the selected one.
     */
    private float[] mFractions = new float[0];
    private int mSelectedIndex;
    private int mScrollState;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mMinRadius = 3 * density;
        mMaxRadius = 4 * density;
        mCircleSpacing = (int) (8 * density);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (mMaxRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowWidth = mCircleCount * mMaxRadius * 2 + Math.max(0, mCircleCount - 1) * mCircleSpacing;
        float x = (getWidth() - rowWidth) / 2 + mMaxRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            float fraction = mFractions[i];
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(fraction, mNormalCircleColor, mSelectedCircleColor));
            canvas.drawCircle(x, y, mMinRadius + (mMaxRadius - mMinRadius) * fraction, mPaint);
            x += mMaxRadius * 2 + mCircleSpacing;
        }
    }

    private void select(int index) {
        mSelectedIndex = index;
        for (int i = 0; i < mFractions.length; i++) {
            mFractions[i] = i == index ? 1f : 0f;
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mCircleCount == 0) {
            return;
        }
        for (int i = 0; i < mFractions.length; i++) {
            mFractions[i] = 0f;
        }
        mFractions[Math.min(position, mCircleCount - 1)] = 1f - positionOffset;
        if (position + 1 < mCircleCount) {
            mFractions[position + 1] = positionOffset;
        }
        invalidate();
    }

    /**
     * Jumps to position unless the pager is moving, in which case its scroll events get there.
     */
    @Override
    public void onPageSelected(int position) {
        if (mScrollState == 0 && position >= 0 && position < mCircleCount) {
            select(position);
        } else {
            mSelectedIndex = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (state == 0 && mSelectedIndex >= 0 && mSelectedIndex < mCircleCount) {
            select(mSelectedIndex);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        mFractions = new float[count];
        if (mSelectedIndex >= count) {
            mSelectedIndex = 0;
        }
        if (count > 0) {
            select(mSelectedIndex);
        }
        requestLayout();
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        requestLayout();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        mNormalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        mSelectedCircleColor = selectedCircleColor;
        invalidate();
    }
}
