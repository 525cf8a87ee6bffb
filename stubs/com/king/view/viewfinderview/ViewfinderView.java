/*
 * Stand-in for ViewfinderView (com.github.jenly1314:viewfinderview), the scan-frame overlay that
 * zxing-lite's scan layout inflates; it is not served by the registry.
 */
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * zxing-lite only inflates and keeps it, so this draws the plain overlay: the area outside a
 * centred square frame is dimmed and the frame is outlined.
 */
public class ViewfinderView extends View {

    /** Side of the frame as a share of the view's shorter side. */
    private static final float FRAME_RATIO = 0.625f;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float side = Math.min(width, height) * FRAME_RATIO;
        float left = (width - side) / 2f;
        float top = (height - side) / 2f;
        float right = left + side;
        float bottom = top + side;
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, width, bottom, maskPaint);
        canvas.drawRect(0, bottom, width, height, maskPaint);
        canvas.drawRect(left, top, right, bottom, framePaint);
    }
}
