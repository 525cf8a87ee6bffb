/*
 * Holds one int constant per attribute name, read statically, with only a private constructor.
 * Each of the 21 values here also appears as exactly one element of an array in R$styleable, where
 * an index constant gives its position, and the two files agree value for value.
 */
package com.tv.june;

/**
 * Values climb in ASCII name order, not by meaning. tv_iconHeight (2130969480) and tv_iconWidth
 * (2130969482) bracket tv_iconMoveOffset, and textSizes comes before textcolor_marquee because
 * uppercase S sorts before lowercase c.
 */
public final class R$attr {
    public static final int direction = 2130968804;
    public static final int isRepeat = 2130968972;
    public static final int scale_mode = 2130969327;
    public static final int speed = 2130969370;
    public static final int startPoint = 2130969383;
    public static final int textSizes = 2130969427;
    public static final int textcolor_marquee = 2130969428;
    public static final int tv_icon = 2130969479;
    public static final int tv_iconHeight = 2130969480;
    public static final int tv_iconMoveOffset = 2130969481;
    public static final int tv_iconWidth = 2130969482;
    public static final int tv_paddingEnd = 2130969483;
    public static final int tv_paddingHorizontal = 2130969484;
    public static final int tv_paddingStart = 2130969485;
    public static final int tv_paddingVertical = 2130969486;
    public static final int tv_text = 2130969487;
    public static final int tv_textBg = 2130969488;
    public static final int tv_textColor = 2130969489;
    public static final int tv_textPadding = 2130969490;
    public static final int tv_textSize = 2130969491;
    public static final int useXmlPadding = 2130969497;

    private R$attr() {
    }
}
