/*
 * Holds int constants for named colors, read statically, with only a private constructor. Each
 * value is larger than the one listed above it, following the ASCII order of the names. The whole
 * range, 2131099677 to 2131099892, sits above every R$attr value and below every R$dimen value, so
 * no constant here equals one in those classes. Because these are constant variables, Java copies
 * each value into any class that reads it, and each can serve as a switch case label.
 */
package com.tv.june;

/**
 * The class is final and holds only static constants. Gaps between neighbouring values vary, from
 * 5 between background and bg_color_1 down to 1 for most pairs, so no value should be worked out
 * from another by arithmetic.
 */
public final class R$color {
    public static final int background = 2131099677;
    /**
     * The numbered series sorts as text. bg_color_10 to bg_color_19 fall between bg_color_1
     * (2131099682) and bg_color_2 (2131099693), and bg_color_20 (2131099694) sits just before
     * bg_color_3 (2131099695), so the color for index n has to be picked by name rather than by
     * adding n to a base.
     */
    public static final int bg_color_1 = 2131099682;
    public static final int bg_color_10 = 2131099683;
    public static final int bg_color_11 = 2131099684;
    public static final int bg_color_12 = 2131099685;
    public static final int bg_color_13 = 2131099686;
    public static final int bg_color_14 = 2131099687;
    public static final int bg_color_15 = 2131099688;
    public static final int bg_color_16 = 2131099689;
    public static final int bg_color_17 = 2131099690;
    public static final int bg_color_18 = 2131099691;
    public static final int bg_color_19 = 2131099692;
    public static final int bg_color_2 = 2131099693;
    public static final int bg_color_20 = 2131099694;
    public static final int bg_color_3 = 2131099695;
    public static final int bg_color_4 = 2131099696;
    public static final int bg_color_5 = 2131099697;
    public static final int bg_color_6 = 2131099698;
    public static final int bg_color_7 = 2131099699;
    public static final int bg_color_8 = 2131099700;
    public static final int bg_color_9 = 2131099701;
    public static final int btcard_text_color_selector = 2131099709;
    /**
     * Digits sort before the underscore, which is why btn2_text_color_selector (2131099710) lies
     * between btcard_text_color_selector and btn_text_color_selector.
     */
    public static final int btn2_text_color_selector = 2131099710;
    public static final int btn_text_color_selector = 2131099711;
    public static final int button_background_color_selector = 2131099712;
    public static final int button_text_color_selector = 2131099715;
    public static final int default_bg_color = 2131099724;
    public static final int default_bg_color_focused = 2131099725;
    public static final int default_mask_color = 2131099726;
    public static final int default_mask_reverse_color = 2131099727;
    public static final int default_textcolor = 2131099728;
    public static final int default_textcolor_focused = 2131099729;
    /**
     * A name that continues with an uppercase letter sorts right after its stem, so errorContainer
     * follows error by one (2131099734 to 2131099735). primary and primaryContainer (2131099853,
     * 2131099854) follow the same pattern.
     */
    public static final int error = 2131099734;
    public static final int errorContainer = 2131099735;
    public static final int fbt_txext_focus = 2131099746;
    public static final int fir_text_focus = 2131099747;
    public static final int fir_text_select = 2131099748;
    public static final int golden = 2131099751;
    public static final int inverseOnSurface = 2131099754;
    public static final int inversePrimary = 2131099755;
    public static final int inverseSurface = 2131099756;
    public static final int live_button_background_color_selector = 2131099810;
    public static final int live_text_select = 2131099811;
    public static final int loading_color = 2131099812;
    public static final int menu_button_text_color_selector = 2131099832;
    public static final int nav_bg_focus = 2131099833;
    public static final int nav_bg_select = 2131099834;
    public static final int nav_text_focus = 2131099835;
    public static final int nav_text_select = 2131099836;
    /**
     * The on-prefixed names form an unbroken block from onBackground (2131099840) to
     * onTertiaryContainer (2131099850). Each is a value separate from its stem, such as primary or
     * surface further down.
     */
    public static final int onBackground = 2131099840;
    public static final int onError = 2131099841;
    public static final int onErrorContainer = 2131099842;
    public static final int onPrimary = 2131099843;
    public static final int onPrimaryContainer = 2131099844;
    public static final int onSecondary = 2131099845;
    public static final int onSecondaryContainer = 2131099846;
    public static final int onSurface = 2131099847;
    public static final int onSurfaceVariant = 2131099848;
    public static final int onTertiary = 2131099849;
    public static final int onTertiaryContainer = 2131099850;
    public static final int outline = 2131099851;
    public static final int outlineVariant = 2131099852;
    public static final int primary = 2131099853;
    public static final int primaryContainer = 2131099854;
    public static final int scrim = 2131099865;
    public static final int sec_bg_focus = 2131099866;
    public static final int sec_text_select = 2131099867;
    public static final int secondary = 2131099868;
    public static final int secondaryContainer = 2131099869;
    public static final int shadow = 2131099874;
    public static final int sub_title_textcolor = 2131099875;
    public static final int sub_title_textcolor_focused = 2131099876;
    public static final int sub_title_textcolor_selector = 2131099877;
    public static final int surface = 2131099878;
    public static final int surfaceTint = 2131099879;
    public static final int surfaceVariant = 2131099880;
    public static final int tertiary = 2131099887;
    public static final int tertiaryContainer = 2131099888;
    public static final int th_bg_focus = 2131099889;
    public static final int title_textcolor = 2131099890;
    public static final int title_textcolor_focused = 2131099891;
    public static final int title_textcolor_selector = 2131099892;

    /**
     * A private constructor in a final class means no instance or subclass can exist, so every
     * member is reached as a static field.
     */
    private R$color() {
    }
}
