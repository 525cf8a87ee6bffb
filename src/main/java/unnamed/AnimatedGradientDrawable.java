/*
 * Draws a rectangle filled with a three-stop linear gradient whose colors and direction change
 * continuously. The constructor picks a color scheme, seeds the current colors, and starts four
 * endless animators. Three animators move each color between its start and end value, and one
 * rotates the gradient angle. Each animator update writes a shared field and calls invalidateSelf,
 * and draw rebuilds the shader from those fields every frame. setVisible pauses the animators
 * while the drawable is hidden and resumes them when it is shown again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Animated gradient drawable with dynamic color transitions
 */
public class AnimatedGradientDrawable extends Drawable
{

    /**
     * draw replaces only the shader, so an alpha or color filter set here stays in effect for
     * every later frame.
     */
    public Paint paint= new Paint();

    /**
     * Gradient direction in degrees, from 0 up to 360. The rotation animator writes it and draw
     * reads it.
     */
    public float angle;
    /**
     * Each start/end pair is set by setupColors and gives the two ends of one color animator's
     * range.
     */
    public int startColor1, endColor1;
    public int startColor2, endColor2;
    public int startColor3, endColor3;

    /**
     * These hold the live gradient stops. They start at the start colors so that a draw before the
     * first animator update still has valid colors.
     */
    public int currentColor1, currentColor2, currentColor3;

    /**
     * Holds the three color animators followed by the rotation animator. It is assigned at the end
     * of startAnimations, which the constructor runs, so setVisible never sees it unset.
     */
    private ValueAnimator[] animators;

    /**
     * The order matters here: setupColors must fill the start colors before they are copied, and
     * startAnimations reads both ends of each range.
     */
    public AnimatedGradientDrawable(int colorScheme)
    {
        // 根据颜色方案设置扩展颜色
        this.setupColors(colorScheme);

        // 初始化颜色
        this.currentColor1 = this.startColor1;
        this.currentColor2 = this.startColor2;
        this.currentColor3 = this.startColor3;

        // 初始化角度并开始动画
        this.angle = 0;
        this.startAnimations();
    }

    /**
     * Schemes 0 to 5 each have their own colors. Any other value, including a negative one, falls
     * to default and gives the same colors as scheme 0.
     */
    private void setupColors(int scheme)
    {
        switch(scheme)
        {
            case 0: // 扩展（默认）
                startColor1 = Color.rgb(139, 0, 0);    // 深红色 (Dark Red)
                endColor1 = Color.rgb(74, 20, 140);     // 深紫色 (Deep Purple)

                startColor2 = Color.BLACK;              // 黑色
                endColor2 = Color.rgb(106, 27, 154);    // 更深的紫色 (Darker Purple)

                startColor3 = Color.rgb(75, 0, 0);      // 深红色变体 (Dark Red Variant)
                endColor3 = Color.rgb(74, 20, 140);     // 深紫色 (Deep Purple)
                break;

            case 1: // 流动
                startColor1 = Color.rgb(156, 39, 176);  // 紫色
                endColor1 = Color.rgb(33, 150, 243);    // 蓝色
                startColor2 = Color.rgb(103, 58, 183);  // 深紫色
                endColor2 = Color.rgb(3, 169, 244);     // 浅蓝色
                startColor3 = Color.rgb(63, 81, 181);   // Indigo
                endColor3 = Color.rgb(0, 188, 212);     // 青色
                break;

            case 2: // 远洋
                startColor1 = Color.rgb(0, 96, 128);    // 深青色
                endColor1 = Color.rgb(0, 160, 192);     // 天蓝色
                startColor2 = Color.rgb(0, 128, 160);   // Steel blue
                endColor2 = Color.rgb(0, 192, 224);     // 浅天蓝色
                startColor3 = Color.rgb(0, 112, 144);   // Ocean
                endColor3 = Color.rgb(0, 176, 208);     // Bright cyan
                break;

            case 3: // 日落
                startColor1 = Color.rgb(255, 87, 34);   // Deep orange
                endColor1 = Color.rgb(255, 152, 0);     // Orange
                startColor2 = Color.rgb(244, 81, 30);   // Darker orange
                endColor2 = Color.rgb(255, 160, 0);     // Amber
                startColor3 = Color.rgb(230, 74, 25);   // Sunset red
                endColor3 = Color.rgb(255, 165, 0);     // Orange
                break;

            case 4: // 紫色
                startColor1 = Color.rgb(74, 20, 140);   // 深紫色
                endColor1 = Color.rgb(123, 31, 233);    // 紫色
                startColor2 = Color.rgb(81, 45, 195);   // Deep violet
                endColor2 = Color.rgb(142, 36, 170);    // Purple
                startColor3 = Color.rgb(69, 39, 160);   // Indigo
                endColor3 = Color.rgb(124, 77, 255);    // Deep purple
                break;

            case 5: // 森林
                startColor1 = Color.rgb(46, 125, 50);   // 深绿色
                endColor1 = Color.rgb(67, 160, 71);     // 绿色
                startColor2 = Color.rgb(41, 98, 255);   // 蓝色
                endColor2 = Color.rgb(68, 138, 255);    // 浅蓝色
                startColor3 = Color.rgb(27, 94, 32);    // Forest
                endColor3 = Color.rgb(56, 142, 60);     // Leaf green
                break;

            default:
                // 默认扩展
                startColor1 = Color.rgb(139, 0, 0);
                endColor1 = Color.rgb(74, 20, 140);
                startColor2 = Color.BLACK;
                endColor2 = Color.rgb(106, 27, 154);
                startColor3 = Color.rgb(75, 0, 0);
                endColor3 = Color.rgb(74, 20, 140);
                break;
        }
    }

    private void startAnimations()
    {
        // 颜色1渐变动画
        final ValueAnimator colorAnim1= ValueAnimator.ofArgb(startColor1, endColor1);
        colorAnim1.setDuration(6000); // 6秒
        colorAnim1.setInterpolator(new LinearInterpolator());
        colorAnim1.setRepeatCount(-1); // 无限循环
        // With infinite repeats in REVERSE mode, color 1 swings start to end and back, so one full
        // cycle takes 12 s. Colors 2 and 3 take 14 s and 16 s, so the three stops keep drifting
        // out of phase with each other.
        colorAnim1.setRepeatMode(ValueAnimator.REVERSE);
        // ofArgb blends each channel separately. Each update stores the blended color and asks the
        // host to redraw.
        colorAnim1.addUpdateListener(animation-> {
            currentColor1 = (int)animation.getAnimatedValue();
            invalidateSelf();
        });
        colorAnim1.start();

        // 颜色2渐变动画（不同速度）
        final ValueAnimator colorAnim2= ValueAnimator.ofArgb(startColor2, endColor2);
        colorAnim2.setDuration(7000); // 7秒
        colorAnim2.setInterpolator(new LinearInterpolator());
        colorAnim2.setRepeatCount(-1); // 无限循环
        colorAnim2.setRepeatMode(ValueAnimator.REVERSE);
        colorAnim2.addUpdateListener(animation-> {
            currentColor2 = (int)animation.getAnimatedValue();
            invalidateSelf();
        });
        colorAnim2.start();

        // 颜色3渐变动画（另一种速度）
        final ValueAnimator colorAnim3= ValueAnimator.ofArgb(startColor3, endColor3);
        colorAnim3.setDuration(8000); // 8秒
        colorAnim3.setInterpolator(new LinearInterpolator());
        colorAnim3.setRepeatCount(-1); // 无限循环
        colorAnim3.setRepeatMode(ValueAnimator.REVERSE);
        colorAnim3.addUpdateListener(animation-> {
            currentColor3 = (int)animation.getAnimatedValue();
            invalidateSelf();
        });
        colorAnim3.start();

        // 旋转角度动画（30秒循环）
        final ValueAnimator rotateAnim= ValueAnimator.ofFloat(0f, 360f);
        rotateAnim.setDuration(30000);
        rotateAnim.setInterpolator(new LinearInterpolator());
        // RESTART is the default repeat mode, so the angle jumps from 360 back to 0. That is the
        // same direction, so the jump does not show. One turn every 30 s is 12 degrees per second.
        rotateAnim.setRepeatCount(-1); // 无限循环
        rotateAnim.addUpdateListener(animation-> {
            angle = (Float)animation.getAnimatedValue();
            invalidateSelf();
        });
        rotateAnim.start();

        // The order of this array decides the order in which setVisible pauses and resumes the
        // animators.
        this.animators = new ValueAnimator[]{colorAnim1, colorAnim2, colorAnim3, rotateAnim};
    }

    @Override public boolean setVisible(boolean visible, boolean restart)
    {
        final boolean changed= super.setVisible(visible, restart);
        // resume only affects a paused animator and pause only a running one, so repeated calls
        // with the same visibility change nothing.
        for(ValueAnimator anim : this.animators)
        {
            if(visible) anim.resume();
            else anim.pause();
        }
        return changed;
    }

    @Override public void draw(Canvas canvas)
    {
        final Rect bounds= this.getBounds();

        // 使用当前角度创建旋转渐变
        final float radians= (float)(this.angle * Math.PI / 180.0);
        // The gradient runs from the top-left corner for a fixed length of 1000 px. For example,
        // at angle 90 cos is 0 and sin is 1, so the end point is (left, top + 1000). On larger
        // bounds, CLAMP stretches the last color past that point.
        final float endX= bounds.left + (float)(Math.cos(radians) * 1000);
        final float endY= bounds.top + (float)(Math.sin(radians) * 1000);

        // 创建具有三个动画颜色的线性渐变
        final LinearGradient gradient;
        // Positions are null, so the three colors sit evenly at 0, 0.5 and 1 along the line. A new
        // shader is built on every draw because the colors change between frames.
        gradient = new LinearGradient(
                bounds.left,
                bounds.top,
                endX,
                endY,
                new int[]{this.currentColor1, this.currentColor2, this.currentColor3},
                null,
                Shader.TileMode.CLAMP
        );

        this.paint.setShader(gradient);
        canvas.drawRect(bounds, this.paint);
    }

    @Override public void setAlpha(int alpha)
    {
        this.paint.setAlpha(alpha);
    }

    @Override public void setColorFilter(ColorFilter colorFilter)
    {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity()
    {
        // The alpha, the animated colors and any color filter can all leave pixels partly
        // transparent, so the result is always reported as TRANSLUCENT.
        return android.graphics.PixelFormat.TRANSLUCENT;
    }
}
