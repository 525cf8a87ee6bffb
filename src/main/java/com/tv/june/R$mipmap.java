/*
 * Holds fourteen int constants read statically. bg_startup, icon_logo_grey and logo_round also
 * exist in R$drawable, and left_right_hint, menu_hint, ok_hint and up_down_hint exist in R$string,
 * each time with a different value.
 */
package com.tv.june;

public final class R$mipmap {
    public static final int account_control_around_bg = 2131689472;
    public static final int bg_startup = 2131689473;
    public static final int ic_aosp = 2131689474;
    public static final int ic_launcher = 2131689475;
    public static final int ic_replay = 2131689476;
    public static final int icon_logo = 2131689477;
    public static final int icon_logo_grey = 2131689478;
    public static final int left_right_hint = 2131689479;
    public static final int logo_round = 2131689480;
    public static final int menu_hint = 2131689481;
    public static final int ok_hint = 2131689482;
    public static final int remote_controll_tips = 2131689483;
    public static final int scanning_line = 2131689484;
    public static final int up_down_hint = 2131689485;

    private R$mipmap() {
    }
}
