package com.tv.june.view.timeshift;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.seajoy.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.LanguageUtils;
import unnamed.LanguageManager;
import unnamed.Logger2;

/**
 * Horizontal time ruler. The width covers about 240 minutes and the selected time sits 120 minutes
 * from the left edge. Two seconds after the last interaction, a selection in the past is reported
 * to the listener and the view hides itself.
 */
public class TimeRulerView extends View {
    private static final String TAG = "TimeRulerView";

    private Calendar startTime; // Start time
    /**
     * Captured once per initTimeRange/reset, so the ruler does not advance with the clock while it
     * is shown.
     */
    private Calendar playTime; // Current playing time (set to "now" on init and reset)
    /**
     * Kept within [0, minutes from startTime to playTime] by every setter.
     */
    private int currentOffsetMinutes = 0; // Current time offset: 0=now, 10=10 minutes ago
    private int pixelsPerMinute; // Pixels per minute

    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // Text paint
    private Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // Cursor line paint
    private Paint backgroundPaint = new Paint(); // Background paint

    // Background paints
    private final Paint pastPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // Area before the selected time
    private final Paint bufferedPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // Area between the selected time and now
    private final Paint futurePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // Transparent area (future)

    private TimeSelectedListener timeSelectedListener; // Time selection listener

    private float lastTouchX = 0; // Last touch position
    private boolean isDragging = false; // Whether dragging

    // Delayed callback
    private final Handler handler = new Handler();
    /**
     * Every touch release, scroll and reset removes this runnable and posts it again, so it runs
     * only after 2 seconds with no further input.
     */
    private final Runnable delayedCallbackRunnable = new Runnable() {
        @Override
        public void run() {
            if (timeSelectedListener != null) {
                // Calculate the actual selected time (cursor position)
                Calendar selectedTime = (Calendar) playTime.clone();
                // The selected time is playTime minus the offset. An offset of 0 equals playTime,
                // so nothing is reported.
                selectedTime.add(Calendar.MINUTE, -currentOffsetMinutes);

                // Only trigger callback if selected time is in the past (not future)
                if (selectedTime.before(playTime)) {
                    timeSelectedListener.onTimeSelected(selectedTime, playTime);
                    // The view hides after reporting. scrollByMinutes makes it visible again.
                    setVisibility(View.GONE);
                }
            }
        }
    };

    public TimeRulerView(Context context) {
        super(context);
        init();
        initClickListener();
    }

    public TimeRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initClickListener();
    }

    private void init() {
        backgroundPaint.setColor(getContext().getResources().getColor(R.color.default_bg_color)); // Background color

        textPaint.setColor(0xFFFFFFFF); // Text color
        textPaint.setTextSize(30); // Text size

        cursorPaint.setColor(0xFFFF0000); // Cursor line color
        cursorPaint.setStrokeWidth(4); // Cursor line width

        // Set background paints
        pastPaint.setColor(getContext().getResources().getColor(R.color.primary));
        pastPaint.setStyle(Paint.Style.FILL);

        bufferedPaint.setColor(getContext().getResources().getColor(R.color.tertiary));
        bufferedPaint.setStyle(Paint.Style.FILL);

        futurePaint.setColor(Color.parseColor("#00000000"));
        futurePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Moves the selected time to the tapped position when the touch is released
     */
    private void initClickListener() {
        setOnTouchListener((v, event) -> {
            int action = event.getAction();
            // Every release, including the end of a drag, resets the selection from the lift-off
            // X. Returning true consumes the release, so onTouchEvent's ACTION_UP branch is
            // reached only by ACTION_CANCEL. Down and move events return false and fall through to
            // onTouchEvent.
            if (action == MotionEvent.ACTION_UP) {
                // Convert click position to time
                float touchX = event.getX();
                int viewportWidth = TimeRulerView.this.getWidth();

                // Time at the left edge of the view
                Calendar viewportCenterTime = (Calendar) playTime.clone();
                // This is the left edge: the selected time minus 120 minutes.
                viewportCenterTime.add(Calendar.MINUTE, -currentOffsetMinutes - 120);
                // The value is milliseconds per pixel, truncated. For example, a width of 1920
                // gives 8 px/min, which gives 7500 ms/px. Touching x=960 then lands 120 minutes
                // after the left edge, which leaves the offset unchanged.
                long pixelsPerMillisecond = (60 * 1000) / pixelsPerMinute; // Milliseconds per pixel

                // Converts a touched X position to the actual time selected, based on a ruler view
                long selectedTimeMillis = viewportCenterTime.getTimeInMillis() + (long)(touchX * pixelsPerMillisecond);

                // Compute how many minutes this corresponds to before playTime
                long millisDiff = playTime.getTimeInMillis() - selectedTimeMillis;
                // Truncates toward zero. A touch to the right of playTime gives a negative offset,
                // which the clamp below raises to 0.
                int minutesOffset = (int)(millisDiff / (1000 * 60));

                // Calculate the maximum allowed offset (from startTime to playTime)
                long totalMillisRange = playTime.getTimeInMillis() - startTime.getTimeInMillis();
                int maxOffsetMinutes = (int)(totalMillisRange / (1000 * 60));

                // Update offset with the minutesOffset
                currentOffsetMinutes = Math.min(Math.max(minutesOffset, 0), maxOffsetMinutes);
                invalidate(); // Refresh the view

                // Remove previous delayed callback if any
                handler.removeCallbacks(delayedCallbackRunnable);
                // Schedule new delayed callback after 2 seconds
                handler.postDelayed(delayedCallbackRunnable, 2000); // 2-second delay
                return true;
            }
            return false;
        });
    }

    private void logLayoutDebugInfo() {
        // 1. Get the View's position on screen (absolute coordinates on the screen)
        int[] locationOnScreen = new int[2];
        this.getLocationOnScreen(locationOnScreen);
        int viewLeftOnScreen = locationOnScreen[0];

        // 2. Get the width of the View itself
        int viewWidth = this.getWidth();

        // 3. Get the size of the parent container for reference
        View parentView = (View) this.getParent();
        int parentWidth = (parentView != null) ? parentView.getWidth() : -1;

        // 4. Get the local center point of the View (relative to the View's own origin)
        float localCenterX = viewWidth / 2f;

        Logger2.d(TAG, "----------------------");
        Logger2.d(TAG, "View Width = " + viewWidth);
        Logger2.d(TAG, "View Left (on screen) = " + viewLeftOnScreen);
        Logger2.d(TAG, "Parent Width = " + parentWidth);
        Logger2.d(TAG, "Center X (local) = " + localCenterX);
        Logger2.d(TAG, "PixelsPerMinute = " + pixelsPerMinute);
        Logger2.d(TAG, "----------------------");
    }

    /**
     * Initialize time range
     * @param playbackHour Playable range in days
     */
    public void initTimeRange(int playbackHour) {
        // Set playTime to current time
        playTime = Calendar.getInstance();
        // Create a copy of playTime for startTime
        startTime = (Calendar) playTime.clone();
        // The argument counts days. For example, 3 allows offsets up to 4320 minutes.
        startTime.add(Calendar.DAY_OF_YEAR, -playbackHour); // Go back the given number of days

        // Initialize current time offset to 0 (show current time)
        currentOffsetMinutes = 0;

        // Debug log for verification
        Logger2.d(TAG, "initTimeRange: " + startTime.getTime() + " - " + playTime.getTime());

        // Trigger redraw
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(getContext().getResources().getColor(R.color.default_bg_color)); // Use a background color to see the drawing area
        super.onDraw(canvas);

        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float density = getResources().getDisplayMetrics().density;

        // Calculate vertical positions for drawing (convert dp to px)
        int lineTop = (int)(30 * density); // Top line position (relative)
        int baseHeight = (int)(40 * density); // Base height of the vertical line
        int textPadding = (int)(5 * density); // Text padding from the line's bottom
        int textOffset = (int)(20 * density); // Small additional offset

        int lineBottom = lineTop + baseHeight;  // Bottom line position (relative)

        int[] location = new int[2];
        this.getLocationOnScreen(location);
        int viewLeftOnScreen = location[0]; // The distance from the screen's left to this View.
        long msPerPixel = (60 * 1000) / pixelsPerMinute;
        // Cursor X: 120 minutes after the left edge of the view
        float screenCenterX = (120 * 60 * 1000f) / msPerPixel;

        float finalCenterX = screenCenterX - 0f;

        // Ensure center X is within view bounds
        if (finalCenterX < 0) {
            finalCenterX = 0;
        }
        if (finalCenterX > viewWidth) {
            finalCenterX = viewWidth;
        }

        // Selected time at the cursor; the view starts 120 minutes before it
        Calendar viewportCenterTime = (Calendar) playTime.clone();
        viewportCenterTime.add(Calendar.MINUTE, -currentOffsetMinutes);
        Calendar viewportStartTime = (Calendar) viewportCenterTime.clone();
        viewportStartTime.add(Calendar.MINUTE, -120);
        long viewportStartTimeMs = viewportStartTime.getTimeInMillis();
        long viewportCenterTimeMs = viewportCenterTime.getTimeInMillis();
        long playTimeMs = playTime.getTimeInMillis();

        // Draw background segments
        for (int x = 0; x < viewWidth; x++) {
            long pixelTimeMs = viewportStartTimeMs + x * msPerPixel;
            Paint currentPaint;
            if (pixelTimeMs < viewportCenterTimeMs) {
                currentPaint = pastPaint;
            } else if (pixelTimeMs <= playTimeMs) {
                currentPaint = bufferedPaint;
            } else {
                currentPaint = futurePaint;
            }
            canvas.drawLine(x, lineTop, x, lineBottom, currentPaint);
        }

        // Draw background line
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(2);

        canvas.drawLine(0, lineTop + 1, viewWidth, lineTop + 1, linePaint);
        canvas.drawLine(0, lineBottom, viewWidth, lineBottom, linePaint);

        Paint verticalLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        verticalLinePaint.setColor(0xFFCCCCCC);
        verticalLinePaint.setStrokeWidth(2);

        // Draw time labels
        Calendar calendar = (Calendar) viewportCenterTime.clone();

        // Truncating to the hour and going back 4 hours starts the labels before the left edge.
        // Labels at negative x fall outside the view.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, -4);

        // Start 4 full hours before the selected time and step hourly until past the right edge
        long rightEdgeTimeMs = viewportStartTimeMs + viewWidth * msPerPixel;
        // Labels are drawn hourly up to the right edge. That edge is start + width × msPerPixel,
        // which is about 240 minutes when the width divides evenly by 240.
        while (calendar.getTimeInMillis() <= rightEdgeTimeMs) {
            // Calculate pixel position for this time label
            int x = (int) ((calendar.getTimeInMillis() - viewportStartTimeMs) / msPerPixel);

            // Draw main vertical line below the ruler
            canvas.drawLine(x, lineBottom, x, lineBottom + lineTop, verticalLinePaint);

            Locale currentLocale = LanguageManager.getInstance().getLanguageLocale();
            String datePattern;

            if (LanguageUtils.isChinese()) {
                // "a" prints the AM/PM marker next to 24-hour HH.
                datePattern = "M月d日 a HH:mm";
            } else {
                datePattern = "MMM d a HH:mm";
            }
            String timeText = new SimpleDateFormat(datePattern, currentLocale).format(calendar.getTime());

            float labelX = x - (textPaint.measureText(timeText) / 2);
            // Calculate Y position
            float labelY = lineBottom + lineTop + textPadding + textOffset;

            canvas.drawText(timeText, labelX, labelY, textPaint);

            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }

        // Draw cursor line between the top and bottom lines
        float cursorLineTop = lineTop; // Top of the ruler area
        float cursorLineBottom = lineTop + baseHeight; // Bottom of the vertical line area

        canvas.drawLine(finalCenterX, cursorLineTop, finalCenterX, cursorLineBottom, cursorPaint); // Draw cursor line segment

        // Draw top time label
        String topTimeText = new SimpleDateFormat("HH:mm").format(viewportCenterTime.getTime());
        float topLabelX = finalCenterX - (textPaint.measureText(topTimeText) / 2);
        // This baseline sits half the text size below the middle of the space above lineTop. For
        // example, at density 2: 60/2 + 30/2 = 45.
        float topLabelY = (lineTop / 2) + (textPaint.getTextSize()) / 2;
        canvas.drawText(topTimeText, topLabelX, topLabelY, textPaint);

        float circleRadius = (float)(2 * density);
        canvas.drawCircle(finalCenterX, cursorLineTop, circleRadius, cursorPaint);
        canvas.drawCircle(finalCenterX, cursorLineBottom, circleRadius, cursorPaint);

        // This marks playTime. At offset 0 it coincides with the selection, 120 minutes from the
        // left. Large offsets push it past the right edge.
        int playTimeX = (int) ((playTime.getTimeInMillis() - viewportStartTimeMs) / msPerPixel);

        // Triangle size (based on density)
        float triangleWidth = 20 * density;
        // The triangle points down, with its apex on the top line and its base 10 dp above.
        float triangleTop = lineTop - 10 * density;

        // Draw triangle
        Path trianglePath = new Path();
        trianglePath.moveTo(playTimeX, lineTop); // Bottom point on the line
        trianglePath.lineTo(playTimeX - triangleWidth / 2, triangleTop); // Top left
        trianglePath.lineTo(playTimeX + triangleWidth / 2, triangleTop); // Top right
        trianglePath.close();

        // Paint for triangle
        Paint trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePaint.setColor(Color.CYAN); // Triangle color
        trianglePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(trianglePath, trianglePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int desiredHeight = (int)(density * 160);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        // Width is taken from the spec as-is. Height asks for 160 dp within the spec's limits.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Calculate pixels per minute based on (w / 240)
        pixelsPerMinute = w / 240;
        // The floor of 1 keeps the 60000 / pixelsPerMinute divisions defined for views narrower
        // than 240 px.
        if (pixelsPerMinute < 1) { // Ensure pixels per minute is at least 1
            pixelsPerMinute = 1;
        }
        invalidate(); // Trigger redraw
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
    }

    // Handle touch events
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                isDragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    float currentX = event.getX();
                    float deltaX = currentX - lastTouchX;

                    // Scroll the timeline based on time
                    int deltaMinutes = (int)(deltaX / pixelsPerMinute);
                    lastTouchX += deltaMinutes * pixelsPerMinute;
                    // Dragging right lowers the offset, moving the selection toward playTime.
                    // Dragging left moves it into the past.
                    scrollByMinutes(-deltaMinutes); // Negative because dragging right moves back in time
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                // Remove previous delayed callback if any
                handler.removeCallbacks(delayedCallbackRunnable);
                // Schedule new delayed callback after 2 seconds
                handler.postDelayed(delayedCallbackRunnable, 2000); // 2-second delay
                return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Reset time
     * @param playbackHour Playback range (days)
     */
    public void reset(int playbackHour) {
        // Update playTime to current time
        playTime = Calendar.getInstance();
        // Create a copy for startTime
        startTime = (Calendar) playTime.clone();
        // The argument counts days, the same as in initTimeRange.
        startTime.add(Calendar.DAY_OF_YEAR, -playbackHour); // Go back the given number of days

        // Reset the offset to 0 (current time)
        currentOffsetMinutes = 0;

        // Redraw the timeline
        invalidate();

        // Remove previous delayed callback if any
        handler.removeCallbacks(delayedCallbackRunnable);
        // Schedule new delayed callback after 2 seconds
        handler.postDelayed(delayedCallbackRunnable, 2000); // 2-second delay
    }

    /**
     * Scroll by minutes
     * @param deltaMinutes Minutes to scroll (positive moves back in time, negative towards now)
     */
    public void scrollByMinutes(int deltaMinutes) {
        Logger2.d(TAG, "scrollByMinutes: " + deltaMinutes);

        // Show the ruler if hidden
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        // A positive delta moves back in time. For example, an offset of 10 with a delta of -20
        // gives -10, which is clamped to 0.
        currentOffsetMinutes += deltaMinutes;
        // Calculate the maximum allowed offset (from startTime to playTime)
        long totalMillisRange = playTime.getTimeInMillis() - startTime.getTimeInMillis();
        int maxOffsetMinutes = (int)(totalMillisRange / (1000 * 60));
        currentOffsetMinutes = Math.min(Math.max(currentOffsetMinutes, 0), maxOffsetMinutes);
        invalidate(); // Redraw

        // Remove previous delayed callback if any
        handler.removeCallbacks(delayedCallbackRunnable);
        // Schedule new delayed callback after 2 seconds
        handler.postDelayed(delayedCallbackRunnable, 2000); // 2-second delay
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(delayedCallbackRunnable);
    }

    /**
     * Set time selection listener
     */
    public void setOnTimeSelectedListener(TimeSelectedListener listener) {
        this.timeSelectedListener = listener;
    }

    /**
     * Time selection listener interface
     */
    public interface TimeSelectedListener {
        void onTimeSelected(Calendar selectedTime, Calendar playTime);
    }
}
