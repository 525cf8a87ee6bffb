/*
 * Pairs int arrays of R$attr values with index constants that name positions in them. Each array
 * lists its values in ascending order, and each index constant equals the position of the
 * attribute its suffix names, so array[index] yields that R$attr value. Every R$attr constant
 * appears in exactly one array. The index ints are inlined as constants, but the arrays are not.
 */
package com.tv.june;

public final class R$styleable {
    public static final int[] FilledButton = {2130969497};
    public static final int FilledButton_useXmlPadding = 0;
    /**
     * For example, MarqueeTextView_speed is 2, and element 2 is 2130969370, the value of
     * R$attr.speed.
     */
    public static final int[] MarqueeTextView = {2130968804, 2130968972, 2130969370, 2130969383, 2130969427, 2130969428};
    public static final int MarqueeTextView_direction = 0;
    public static final int MarqueeTextView_isRepeat = 1;
    public static final int MarqueeTextView_speed = 2;
    public static final int MarqueeTextView_startPoint = 3;
    public static final int MarqueeTextView_textSizes = 4;
    public static final int MarqueeTextView_textcolor_marquee = 5;
    public static final int[] ScaleConstraintLayout = {2130969327};
    public static final int ScaleConstraintLayout_scale_mode = 0;
    /**
     * TvIconButton_tv_textSize is 12, and element 12, the last of thirteen, is 2130969491, which
     * equals R$attr.tv_textSize.
     */
    public static final int[] TvIconButton = {2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491};
    public static final int TvIconButton_tv_icon = 0;
    public static final int TvIconButton_tv_iconHeight = 1;
    public static final int TvIconButton_tv_iconMoveOffset = 2;
    public static final int TvIconButton_tv_iconWidth = 3;
    public static final int TvIconButton_tv_paddingEnd = 4;
    public static final int TvIconButton_tv_paddingHorizontal = 5;
    public static final int TvIconButton_tv_paddingStart = 6;
    public static final int TvIconButton_tv_paddingVertical = 7;
    public static final int TvIconButton_tv_text = 8;
    public static final int TvIconButton_tv_textBg = 9;
    public static final int TvIconButton_tv_textColor = 10;
    public static final int TvIconButton_tv_textPadding = 11;
    public static final int TvIconButton_tv_textSize = 12;

    private R$styleable() {
    }
}
