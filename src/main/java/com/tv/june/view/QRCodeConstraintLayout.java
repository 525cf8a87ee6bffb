/*
 * Inflates the layout_img_qrcode layout into itself and runs a repeating sweep on its child with
 * id light while the view is shown. A change to VISIBLE posts a runnable that finds the child and
 * calls move, which starts a ValueAnimator that slides the child down and fades it. Hiding,
 * detaching from the window, or starting a new sweep cancels the current animator through remove.
 * The single valueAnimator field is the state these paths share.
 */
package com.tv.june.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seajoy.app.R;

import unnamed.DensityUtil;

public class QRCodeConstraintLayout extends ConstraintLayout implements View.OnFocusChangeListener {
    private static final String TAG = "QRCodeConstraintLayout";
    private ValueAnimator valueAnimator;

    public QRCodeConstraintLayout(Context context) {
        this(context, null);
    }

    public QRCodeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_img_qrcode, this);
        this.setFocusable(true);
        this.setOnFocusChangeListener(this);


    }

    /**
     * Cancels any running sweep first so the previous animator stops before the field is replaced,
     * then draws the child above its siblings.
     */
    private void move(View view) {
        remove();
        view.bringToFront();
        int height = getHeight();
        // Translation runs from 0 to the height minus DensityUtil.dp2px(40.0F), with the height
        // read once, when the sweep starts.
        valueAnimator = ValueAnimator.ofFloat(Integer.valueOf(0).floatValue(), Integer.valueOf(height - DensityUtil.dp2px(40.0F)).floatValue());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float float1 = (Float) valueAnimator.getAnimatedValue();
                view.setTranslationY(float1);
                // Alpha follows how far the child has moved: with height 400 and offset 200, per
                // is 0.5, then 1 - 0.5 = 0.5, and alpha is 0.5 / 2 + 0.3 = 0.55; at offset 0 the
                // else branch gives 1 and alpha 0.8, so the light fades as it goes down. Negative
                // values arise only when the height is smaller than the dp2px result.
                float per = float1 / height;
                if (per > 0) {
                    per = 1 - per;
                } else {
                    per = 1 + per;
                }
                per = ((float) (per / 2 + 0.3));
                view.setAlpha(per);

            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The child is made visible when the animator starts, so it may stay hidden in the
                // layout until then.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each pass lasts two seconds, and RESTART jumps back to the top for each of the 10000
        // repeats instead of reversing.
        valueAnimator.setDuration(2 * 1000);
        valueAnimator.setRepeatCount(10000);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.start();

    }

    private void remove() {
        // The field is null until the first sweep, so hiding or detaching before then does
        // nothing.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // The lookup and move run on a later message of the UI thread rather than inside this
            // callback, and move reads getHeight at that point.
            post(new Runnable() {
                @Override
                public void run() {
                    View view=findViewById(R.id.light);
                    move(view);
                }
            });
        } else {
            remove();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repeating animator so it no longer updates a child that has left the window.
        super.onDetachedFromWindow();
        remove();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

    }
}
