package com.tv.june.view.slipball;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.seajoy.app.R;

/**
 * The voice screen's animation: a row of balls. While speaking they are coloured and slide up and
 * down in a wave whose height follows the voice level given to setWaveData; when paused they rest
 * in a grey row.
 */
public class SlipBallView extends View {
    private static final int BALL_COUNT = 4;
    /**
     * Voice levels (dB, as speech recognisers report them) mapped to no wave and to the full wave.
     */
    private static final float RMS_MIN = -2f;
    private static final float RMS_MAX = 10f;
    /**
     * Share of the way the wave height moves toward the voice level each frame.
     */
    private static final float EASING = 0.2f;
    private static final float PHASE_STEP = 0.25f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] mSpeakingColors;
    private final int mPauseColor;
    private boolean mSpeaking;
    private float mLevel;
    private float mTargetLevel;
    private float mPhase;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mLevel += (mTargetLevel - mLevel) * EASING;
            mPhase += PHASE_STEP;
            invalidate();
            if (mSpeaking) {
                postOnAnimation(this);
            }
        }
    };

    public SlipBallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlipBallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
        int primary = ContextCompat.getColor(context, R.color.primary);
        int tertiary = ContextCompat.getColor(context, R.color.tertiary);
        mSpeakingColors = new int[]{primary, tertiary, primary, tertiary};
        mPauseColor = ContextCompat.getColor(context, R.color.onSurfaceVariant);
    }

    /**
     * Colours the balls and starts the wave.
     */
    public void setSpeakingBg() {
        mSpeaking = true;
        removeCallbacks(mTick);
        postOnAnimation(mTick);
    }

    /**
     * Stops the wave and lays the balls to rest, grey.
     */
    public void setPauseBg() {
        mSpeaking = false;
        removeCallbacks(mTick);
        mLevel = 0f;
        mTargetLevel = 0f;
        invalidate();
    }

    /**
     * Sets the voice level (dB) that the wave height follows while speaking.
     */
    public void setWaveData(float rms) {
        float level = (rms - RMS_MIN) / (RMS_MAX - RMS_MIN);
        mTargetLevel = Math.max(0f, Math.min(1f, level));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Each ball takes a slot of the width; its diameter is half a slot, at most a third of
        // the height so that the wave has room.
        float slot = width / (float) BALL_COUNT;
        float radius = Math.min(slot / 4f, height / 6f);
        float centreY = getPaddingTop() + height / 2f;
        float amplitude = (height / 2f - radius) * mLevel;
        for (int i = 0; i < BALL_COUNT; i++) {
            float x = getPaddingLeft() + slot * (i + 0.5f);
            float y = centreY + (float) Math.sin(mPhase + i * Math.PI / 2) * amplitude;
            mPaint.setColor(mSpeaking ? mSpeakingColors[i] : mPauseColor);
            canvas.drawCircle(x, y, radius, mPaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mSpeaking) {
            postOnAnimation(mTick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTick);
    }
}
