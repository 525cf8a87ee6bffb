package com.tv.june.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.seajoy.app.R;

/**
 * Icon button for the D-pad: shows its icon, and while focused also its label beside it, the icon
 * shifted by iconMoveOffset. Attributes come from the TvIconButton styleable (tv_icon, tv_text,
 * sizes, paddings, label colour and background).
 */
public class TvIconButton extends LinearLayout {
    private final ImageView mIconView;
    private final TextView mTextView;
    private final float mIconMoveOffset;

    public TvIconButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TvIconButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setFocusable(true);
        setClickable(true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TvIconButton, defStyleAttr, 0);
        int defaultIconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        Drawable icon = a.getDrawable(R.styleable.TvIconButton_tv_icon);
        int iconWidth = a.getDimensionPixelSize(R.styleable.TvIconButton_tv_iconWidth, defaultIconSize);
        int iconHeight = a.getDimensionPixelSize(R.styleable.TvIconButton_tv_iconHeight, defaultIconSize);
        mIconMoveOffset = a.getDimension(R.styleable.TvIconButton_tv_iconMoveOffset, 0);
        int paddingHorizontal = a.getDimensionPixelSize(R.styleable.TvIconButton_tv_paddingHorizontal, 0);
        int paddingStart = a.getDimensionPixelSize(R.styleable.TvIconButton_tv_paddingStart, paddingHorizontal);
        int paddingEnd = a.getDimensionPixelSize(R.styleable.TvIconButton_tv_paddingEnd, paddingHorizontal);
        int paddingVertical = a.getDimensionPixelSize(R.styleable.TvIconButton_tv_paddingVertical, 0);
        CharSequence text = a.getText(R.styleable.TvIconButton_tv_text);
        Drawable textBg = a.getDrawable(R.styleable.TvIconButton_tv_textBg);
        ColorStateList textColor = a.getColorStateList(R.styleable.TvIconButton_tv_textColor);
        int textPadding = a.getDimensionPixelSize(R.styleable.TvIconButton_tv_textPadding, 0);
        float textSize = a.getDimension(R.styleable.TvIconButton_tv_textSize, 0);
        a.recycle();

        setPaddingRelative(paddingStart, paddingVertical, paddingEnd, paddingVertical);

        mIconView = new ImageView(context);
        mIconView.setImageDrawable(icon);
        mIconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mIconView.setDuplicateParentStateEnabled(true);
        addView(mIconView, new LayoutParams(iconWidth, iconHeight));

        mTextView = new TextView(context);
        mTextView.setText(text);
        mTextView.setSingleLine(true);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setDuplicateParentStateEnabled(true);
        mTextView.setPadding(textPadding, textPadding / 2, textPadding, textPadding / 2);
        if (textBg != null) {
            mTextView.setBackground(textBg);
        }
        if (textColor != null) {
            mTextView.setTextColor(textColor);
        }
        if (textSize > 0) {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        mTextView.setVisibility(GONE);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.setMarginStart(textPadding);
        addView(mTextView, textParams);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        boolean showText = gainFocus && !TextUtils.isEmpty(mTextView.getText());
        mTextView.setVisibility(showText ? VISIBLE : GONE);
        mIconView.setTranslationX(gainFocus ? mIconMoveOffset : 0);
    }
}
