/*
 * Holds eight int constants read statically. The capitalised names, AppTheme through Transparent,
 * take lower values than dialog (2131952138) because uppercase letters sort first.
 */
package com.tv.june;

public final class R$style {
    public static final int AppTheme = 2131951621;
    public static final int FullScreenDialog = 2131951815;
    public static final int SplashTheme = 2131951849;
    public static final int Transparent = 2131951977;
    public static final int dialog = 2131952138;
    public static final int focusStyle = 2131952139;
    public static final int icon_button_style = 2131952140;
    public static final int marquee = 2131952141;

    private R$style() {
    }
}
