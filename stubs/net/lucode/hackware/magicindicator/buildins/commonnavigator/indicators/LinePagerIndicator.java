/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
 * the indicator that draws a rounded bar behind the selected title and slides it with the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A bar as wide as the selected title and lineHeight high, its bottom yOffset above the bottom
 * edge. While the pager scrolls, it moves between the two titles by the page offset.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private float mLineHeight;
    private float mRoundRadius;
    private float mYOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> mPositionDataList;
    private final RectF mLineRect = new RectF();
    private int mCurrentPosition;
    private float mCurrentOffset;
    private int mScrollState;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        // 3dp until setLineHeight.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(mCurrentPosition, last)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(mCurrentPosition + 1, last)));
        mLineRect.left = current.mLeft + (next.mLeft - current.mLeft) * mCurrentOffset;
        mLineRect.right = current.mRight + (next.mRight - current.mRight) * mCurrentOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        mLineRect.top = mLineRect.bottom - mLineHeight;
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPosition = position;
        mCurrentOffset = positionOffset;
        invalidate();
    }

    /**
     * Jumps to position unless the pager is moving, in which case its scroll events carry the bar
     * there.
     */
    @Override
    public void onPageSelected(int position) {
        if (mScrollState == 0) {
            mCurrentPosition = position;
            mCurrentOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        invalidate();
    }

    /**
     * The bar's paint; a colour set on it shows at the next draw.
     */
    public Paint getPaint() {
        return mPaint;
    }

    /**
     * Paints the bar in the first colour given.
     */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            mPaint.setColor(colors[0]);
        }
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }
}
