/*
 * Builds a focus-driven text button whose look comes entirely from the ButtonStyle getters that
 * subclasses supply. The constructors run init, which sets height, text size and bold, reads one
 * flag from the FilledButton styleable, then builds a state-list background and a colour list from
 * the per-state drawable and colour methods. Each colour method turns a colour resource plus an
 * opacity percentage into a colour. Each drawable method wraps one such colour in a
 * GradientDrawable whose corners come from the radian getters. Focus changes scale the view and
 * swap its background, and setEnabled swaps in the default or disabled pair.
 */
package com.tv.june.view.md.button;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.seajoy.app.R;

import unnamed.ButtonStyle;
import unnamed.ColorUtils;
import unnamed.DensityUtil;

public abstract class BaseButton extends AppCompatTextView implements ButtonStyle {
    private static final String TAG = "BaseButton";

    /**
     * Each constructor ends in init, so every overridden getter runs while BaseButton's
     * constructor is still executing, before any subclass field initialisers; overrides must not
     * depend on their own instance fields. The shorter constructors pass -1 as defStyleAttr.
     */
    public BaseButton(@NonNull Context context) {
        super(context);
        init(null,-1);
    }

    public BaseButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs,-1);
    }

    public BaseButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs,defStyleAttr);
    }

    /**
     * Entries are matched in order and the first match wins. A view that is both focused and
     * selected gets the focused colour. The empty state set matches anything, so it has to stay
     * last or it would hide the other two.
     */
    private ColorStateList createColorStateList(){
        int[][] states = new int[3][];
        states[0] = new int[]{android.R.attr.state_focused};
        states[1] = new int[]{android.R.attr.state_selected};
        states[2] = new int[]{};
        int[] colors = new int[]{
                getFocusedTextColor(),
                getSelectedTextColor(),
                getDefaultTextColor()
        };
        ColorStateList colorStateList = new ColorStateList(states,colors);
        return colorStateList;
    }

    /**
     * Plays two ObjectAnimators on scaleX and scaleY together for 200 ms: gaining focus goes from
     * 1 to scaleSize, losing it from scaleSize back to 1. Both always start from these fixed
     * values rather than the view's current scale, so a blur that arrives mid-grow first jumps to
     * scaleSize.
     */
    public static void scale(View mView, boolean hasFocus, float scaleSize) {
        if(hasFocus) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(mView, "scaleX", 1f, scaleSize),
                    ObjectAnimator.ofFloat(mView,"scaleY",1f,scaleSize));
            animatorSet.setDuration(200);
            animatorSet.start();
        }else{
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(mView, "scaleX", scaleSize, 1f),
                    ObjectAnimator.ofFloat(mView,"scaleY",scaleSize, 1f));
            animatorSet.setDuration(200);
            animatorSet.start();
        }
    }

    @Override
    public int getBackgroundLeftBottomRadian() {
        return getBackgroundRadian();
    }

    @Override
    public int getBackgroundLeftTopRadian() {
        return getBackgroundRadian();
    }

    /**
     * Reads item_radian in whole pixels. The four corner getters around it all return this value,
     * so overriding only this method rounds every corner alike, while overriding a corner getter
     * changes just that corner.
     */
    @Override
    public int getBackgroundRadian() {
        return getResources().getDimensionPixelSize(R.dimen.item_radian);
    }

    @Override
    public int getBackgroundRightBottomRadian() {
        return getBackgroundRadian();
    }

    @Override
    public int getBackgroundRightTopRadian() {
        return getBackgroundRadian();
    }

    /**
     * Opacity acts as a transparency percentage: alpha = (100 - opacity) * 255 / 100 with integer
     * division. So 0 gives 255, 20 gives 204, 50 gives 127 and 100 gives 0, and values outside
     * 0..100 would push alpha outside 0..255. The alpha and the resource id go to
     * ColorUtils.alpha.
     */
    public int getDefaultBackgroundColor() {
        int alpha = (100-getDefaultBackgroundOpacity())*255/100;
        return ColorUtils.alpha(getContext(),alpha,getDefaultBackgroundColorRes());
    }

    @Override
    public int getDefaultBackgroundOpacity() {
        return 0;
    }

    /**
     * Radii are four (x, y) pairs in GradientDrawable's order: top-left, top-right, bottom-right,
     * bottom-left. Each pair uses one getter for both axes. The disabled, focused and selected
     * drawables repeat this layout, and each call builds a new drawable.
     */
    public Drawable getDefaultDrawable(){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(new float[]{
                getBackgroundLeftTopRadian(),getBackgroundLeftTopRadian(),
                getBackgroundRightTopRadian(),getBackgroundRightTopRadian(),
                getBackgroundRightBottomRadian(),getBackgroundRightBottomRadian(),
                getBackgroundLeftBottomRadian(),getBackgroundLeftBottomRadian()
        });

        gradientDrawable.setColor(getDefaultBackgroundColor());
        return gradientDrawable;
    }

    /**
     * Unlike the other colour methods, this resolves the resource directly and keeps only its red,
     * green and blue. It replaces whatever alpha the resource had with 255 * (100 - opacity) /
     * 100; opacity 20 gives 20400 / 100 = 204.
     */
    public int getDefaultTextColor(){
        int color = getResources().getColor(getDefaultTextColorRes());
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(255*(100-getDefaultTextColorOpacity())/100,r,g,b);
    }

    @Override
    public int getDefaultTextColorOpacity() {
        return 0;
    }

    public int getDisabledBackgroundColor() {
        int alpha = (100-getDisabledBackgroundOpacity())*255/100;
        return ColorUtils.alpha(getContext(),alpha,getDisabledBackgroundColorRes());
    }

    @Override
    public int getDisabledBackgroundOpacity() {
        return 0;
    }

    public Drawable getDisabledDrawable(){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(new float[]{
                getBackgroundLeftTopRadian(),getBackgroundLeftTopRadian(),
                getBackgroundRightTopRadian(),getBackgroundRightTopRadian(),
                getBackgroundRightBottomRadian(),getBackgroundRightBottomRadian(),
                getBackgroundLeftBottomRadian(),getBackgroundLeftBottomRadian()
        });

        gradientDrawable.setColor(getDisabledBackgroundColor());
        return gradientDrawable;
    }

    public int getDisabledTextColor(){
        int alpha = (100 - getDisabledTextColorOpacity()) *255 /100;
        return ColorUtils.alpha(getContext(),alpha,getDisabledTextColorRes());
    }

    @Override
    public int getDisabledTextColorOpacity() {
        return 0;
    }

    public int getFocusedBackgroundColor() {
        int alpha = (100-getFocusedBackgroundOpacity())*255/100;
        return ColorUtils.alpha(getContext(),alpha,getFocusedBackgroundColorRes());
    }

    @Override
    public int getFocusedBackgroundOpacity() {
        return 0;
    }

    public Drawable getFocusedDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(new float[]{
                getBackgroundLeftTopRadian(),getBackgroundLeftTopRadian(),
                getBackgroundRightTopRadian(),getBackgroundRightTopRadian(),
                getBackgroundRightBottomRadian(),getBackgroundRightBottomRadian(),
                getBackgroundLeftBottomRadian(),getBackgroundLeftBottomRadian()
        });

        gradientDrawable.setColor(getFocusedBackgroundColor());
        return gradientDrawable;
    }

    public int getFocusedTextColor() {
        int alpha = (100 - getFocusedTextColorOpacity()) * 255 / 100;
        return ColorUtils.alpha(getContext(), alpha, getFocusedTextColorRes());
    }

    @Override
    public int getFocusedTextColorOpacity() {
        return 0;
    }

    public int getSelectedBackgroundColor() {
        int alpha = (100-getSelectedBackgroundOpacity())*255/100;
        return ColorUtils.alpha(getContext(),alpha,getSelectedBackgroundColorRes());
    }

    @Override
    public int getSelectedBackgroundOpacity() {
        return 0;
    }

    public Drawable getSelectedDrawable(){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(new float[]{
                getBackgroundLeftTopRadian(),getBackgroundLeftTopRadian(),
                getBackgroundRightTopRadian(),getBackgroundRightTopRadian(),
                getBackgroundRightBottomRadian(),getBackgroundRightBottomRadian(),
                getBackgroundLeftBottomRadian(),getBackgroundLeftBottomRadian()
        });
        gradientDrawable.setColor(getSelectedBackgroundColor());
        return gradientDrawable;
    }

    public int getSelectedTextColor() {
        int alpha = (100 - getSelectedTextColorOpacity()) * 255 / 100;
        return ColorUtils.alpha(getContext(), alpha, getSelectedTextColorRes());
    }

    @Override
    public int getSelectedTextColorOpacity() {
        return 0;
    }

    public void init(AttributeSet attrs,int defStyleAttr) {
        setHeight(getButtonHeight());
        // Index 0 of the FilledButton styleable is read as a flag that, when true, skips the
        // compound-drawable sizing and padding step. The TypedArray is recycled once, at the end
        // of init, after its only read.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.FilledButton, defStyleAttr, 0);
        boolean skipInitCompoundDrawablesAndPadding = a.getBoolean(0,false);
        setFocusable(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,getCustomTextsize());
        getPaint().setFakeBoldText(isFakeBoldText());
        // Matching runs top to bottom, so focus outranks selection. The empty set catches every
        // other state, including a disabled view, until setEnabled replaces the background.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_focused},
                getFocusedDrawable());
        stateListDrawable.addState(new int[]{android.R.attr.state_selected},
                getSelectedDrawable());
        stateListDrawable.addState(new int[]{},getDefaultDrawable());
        setBackground(stateListDrawable);
        setTextColor(createColorStateList());
        if (!skipInitCompoundDrawablesAndPadding) {
            initCompoundDrawableAndPadding();
        }
        // Installing this replaces any earlier focus listener on the view. Each focus change sets
        // a single GradientDrawable in place of the state list built above, so from then on the
        // background follows only this listener and setEnabled, not the selected state.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                BaseButton.scale(v, hasFocus, 1.15f);
                if (hasFocus) {
                    setBackground(getFocusedDrawable());
                } else {
                    setBackground(getDefaultDrawable());
                }
            }
        });
        a.recycle();
    }

    /**
     * Walks the four relative slots: start, top, end and bottom. The three flags become true when
     * the start, top or end slot holds a drawable; the bottom slot is only resized. Each present
     * drawable is squared to getIconSize unless that returns -1. setCompoundDrawablesRelative
     * keeps those bounds rather than taking intrinsic sizes.
     */
    public void initCompoundDrawableAndPadding(){
        Drawable[] compoundDrawables = getCompoundDrawablesRelative();
        int iconSize = getIconSize();
        boolean leftDrawableIsNull = false;
        boolean topDrawableIsNull = false;
        boolean rightDrawableIsNull = false;
        int len = compoundDrawables.length;
        for(int i = 0;i < len;++i){
            Drawable drawable = compoundDrawables[i];
            if (drawable != null) {
                if (i == 0) {
                    leftDrawableIsNull = true;
                }else if(i == 1){
                    topDrawableIsNull = true;
                }else if(i == 2){
                    rightDrawableIsNull = true;
                }
                if (iconSize != -1) {
                    drawable.setBounds(0, 0, iconSize, iconSize);
                }
            }
        }
        setCompoundDrawablesRelative(compoundDrawables[0],compoundDrawables[1],
                compoundDrawables[2],compoundDrawables[3]);
        // Only one branch runs, with start before end and end before top, so drawables at both
        // start and end get the start layout. A start icon gets button_padding_no_drawable on the
        // left and button_padding_with_drawable on the right, and an end icon swaps the two. A top
        // icon gets dp2px(6) above and dp2px(8) below. With no icon, both sides get
        // button_padding_with_drawable and the drawable gap is 0.
        if(leftDrawableIsNull){
            setPadding(getResources().getDimensionPixelSize(R.dimen.button_padding_no_drawable), 0,
                    getResources().getDimensionPixelSize(R.dimen.button_padding_with_drawable),
                    0);
            setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.
                    button_drawable_padding));
        }else if(rightDrawableIsNull){
            setPadding(getResources().getDimensionPixelSize(R.dimen.button_padding_with_drawable),0,
                    getResources().getDimensionPixelSize(R.dimen.button_padding_no_drawable),
                    0);
            setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.
                    button_drawable_padding));
        }else if(topDrawableIsNull){
            setPadding(0,DensityUtil.dp2px(6),
                    0,DensityUtil.dp2px(8));
        }else {
            setPadding(getResources().getDimensionPixelSize(R.dimen.button_padding_with_drawable),
                    0,
                    getResources().getDimensionPixelSize(R.dimen.button_padding_with_drawable),
                    0);
            setCompoundDrawablePadding(0);
        }
    }

    /**
     * Sets a single background and a single text colour. These replace both the state-list
     * background and the ColorStateList from init, so after any call the focused and selected text
     * colours no longer apply. The focus listener still swaps backgrounds.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            setBackground(getDefaultDrawable());
            setTextColor(getDefaultTextColor());
        } else {
            setBackground(getDisabledDrawable());
            setTextColor(getDisabledTextColor());
        }
    }

    @Override
    public abstract int getButtonHeight();

    @Override
    public abstract int getCustomTextsize();

    @Override
    public abstract Typeface getCustomTypeface();

    @Override
    public abstract int getDefaultBackgroundColorRes();

    @Override
    public abstract int getDefaultTextColorRes();

    @Override
    public abstract int getDisabledBackgroundColorRes();

    @Override
    public abstract int getDisabledTextColorRes();

    @Override
    public abstract int getFocusedBackgroundColorRes();

    @Override
    public abstract int getFocusedTextColorRes();

    @Override
    public abstract int getIconSize();

    @Override
    public abstract int getSelectedBackgroundColorRes();

    @Override
    public abstract int getSelectedTextColorRes();

    @Override
    public abstract boolean isFakeBoldText();
}
