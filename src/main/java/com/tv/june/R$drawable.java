/*
 * Holds int constants for named drawables, read statically, with only a private constructor. Each
 * value exceeds the one before it, following the ASCII order of the names across 2131230799 to
 * 2131231157, a range above R$dimen and below R$fraction. Several names recur in R$mipmap with
 * different values, so the class a caller names decides which int it gets. As constant variables,
 * the values are copied into the classes that read them and are valid as switch case labels.
 */
package com.tv.june;

/**
 * The class is final and holds only static constants. Because the values are inlined, a caller
 * compiled against one of these numbers keeps it until that caller is compiled again.
 */
public final class R$drawable {
    public static final int alert_dialog_bg = 2131230799;
    public static final int bg_service = 2131230800;
    public static final int bg_simple = 2131230801;
    public static final int bg_start_pic = 2131230802;
    /**
     * bg_startup here is 2131230803, while R$mipmap.bg_startup is 2131689473, so the two never
     * compare equal. bg_startupbak follows directly at 2131230804 because it extends the same
     * name.
     */
    public static final int bg_startup = 2131230803;
    public static final int bg_startupbak = 2131230804;
    public static final int border_bg_focused = 2131230805;
    public static final int border_bg_selector = 2131230806;
    public static final int border_showpwd_bg_selector = 2131230807;
    public static final int border_solid_bg = 2131230808;
    public static final int border_solid_bg_focused = 2131230809;
    public static final int border_solid_bg_selector = 2131230810;
    public static final int button_background_default = 2131230819;
    public static final int candidate_bg_select2 = 2131230823;
    /**
     * The card2_ entries (2131230824 to 2131230826) come before the card_ entries (from
     * 2131230827) because the digit 2 sorts before the underscore. card_bottom_ then follows
     * card_bg_ because g precedes o.
     */
    public static final int card2_bg_focused = 2131230824;
    public static final int card2_bg_normal = 2131230825;
    public static final int card2_bg_selector = 2131230826;
    public static final int card_bg_focused = 2131230827;
    public static final int card_bg_normal = 2131230828;
    public static final int card_bg_selector = 2131230829;
    public static final int card_bottom_bg_focused = 2131230830;
    public static final int card_bottom_bg_selector = 2131230831;
    public static final int card_raid_bg = 2131230832;
    public static final int controller_seekbar_progress_drawable = 2131230833;
    public static final int controller_seekbar_thumb = 2131230834;
    public static final int corner_default_bg = 2131230835;
    public static final int corner_outline_default_primary_bg_selector = 2131230836;
    public static final int corner_outline_primary_bg = 2131230837;
    public static final int corner_outline_primary_bg_selector = 2131230838;
    public static final int corner_outline_transparent_bg = 2131230839;
    public static final int corner_outline_transparent_bg_selector = 2131230840;
    public static final int cursor_drawable = 2131230841;
    /**
     * Text sorting splits the numbered series. default_bg_1 is 2131230843, default_bg_10 to
     * default_bg_19 take 2131230844 to 2131230853, default_bg_2 is 2131230854 and default_bg_20 is
     * 2131230855. The value for a series index therefore cannot be found by its offset from
     * default_bg_1, and default_bg_round follows default_bg_9 because letters sort after digits.
     */
    public static final int default_bg_1 = 2131230843;
    public static final int default_bg_10 = 2131230844;
    public static final int default_bg_11 = 2131230845;
    public static final int default_bg_12 = 2131230846;
    public static final int default_bg_13 = 2131230847;
    public static final int default_bg_14 = 2131230848;
    public static final int default_bg_15 = 2131230849;
    public static final int default_bg_16 = 2131230850;
    public static final int default_bg_17 = 2131230851;
    public static final int default_bg_18 = 2131230852;
    public static final int default_bg_19 = 2131230853;
    public static final int default_bg_2 = 2131230854;
    public static final int default_bg_20 = 2131230855;
    public static final int default_bg_3 = 2131230856;
    public static final int default_bg_4 = 2131230857;
    public static final int default_bg_5 = 2131230858;
    public static final int default_bg_6 = 2131230859;
    public static final int default_bg_7 = 2131230860;
    public static final int default_bg_8 = 2131230861;
    public static final int default_bg_9 = 2131230862;
    public static final int default_bg_round = 2131230863;
    public static final int default_bg_round_selector = 2131230864;
    public static final int detail_bg = 2131230865;
    /**
     * The error_placeholder_ set (2131230866 to 2131230869) repeats the suffixes of the
     * placeholder_ set further down (2131231136 to 2131231139). Even so, each pair, such as
     * error_placeholder_corner and placeholder_corner, holds two distinct values.
     */
    public static final int error_placeholder_corner = 2131230866;
    public static final int error_placeholder_default = 2131230867;
    public static final int error_placeholder_left_corner = 2131230868;
    public static final int error_placeholder_top_corner = 2131230869;
    public static final int history_top_bg = 2131230950;
    /**
     * icon_4k opens the icon_ block because the digit 4 sorts before any letter.
     */
    public static final int icon_4k = 2131230957;
    public static final int icon_account_circle = 2131230958;
    public static final int icon_account_recharge = 2131230959;
    /**
     * Each arrow direction pairs a base name with a _selected name on the next value; for example,
     * icon_arrow_down is 2131230960 and icon_arrow_down_selected is 2131230961.
     */
    public static final int icon_arrow_down = 2131230960;
    public static final int icon_arrow_down_selected = 2131230961;
    public static final int icon_arrow_left = 2131230962;
    public static final int icon_arrow_left_selected = 2131230963;
    public static final int icon_arrow_right = 2131230964;
    public static final int icon_arrow_right_selected = 2131230965;
    public static final int icon_arrow_up = 2131230966;
    public static final int icon_arrow_up_selected = 2131230967;
    public static final int icon_aspect_ratio = 2131230968;
    public static final int icon_backspace = 2131230969;
    public static final int icon_bluray = 2131230970;
    public static final int icon_check = 2131230971;
    public static final int icon_color_lens = 2131230972;
    public static final int icon_delete_forever = 2131230973;
    public static final int icon_error_outline = 2131230974;
    public static final int icon_ethernet = 2131230975;
    public static final int icon_fast_forward = 2131230976;
    /**
     * icon_fav_selector (2131230977) comes before the icon_favorite family.
     * icon_favorite2_selected (2131230979) sits between icon_favorite and icon_favorite_default
     * because 2 sorts before the underscore. The seven names from here hold seven different
     * values.
     */
    public static final int icon_fav_selector = 2131230977;
    public static final int icon_favorite = 2131230978;
    public static final int icon_favorite2_selected = 2131230979;
    public static final int icon_favorite_default = 2131230980;
    public static final int icon_favorite_focused = 2131230981;
    public static final int icon_favorite_foucs = 2131230982;
    public static final int icon_favorite_selected = 2131230983;
    public static final int icon_feedback = 2131230984;
    public static final int icon_format_size = 2131230985;
    public static final int icon_grid_view = 2131230986;
    public static final int icon_help = 2131230987;
    public static final int icon_history = 2131230988;
    public static final int icon_live_favorite = 2131230989;
    public static final int icon_live_tv = 2131230990;
    /**
     * icon_logo_grey is 2131230991 here and 2131689478 in R$mipmap, so code must name the class
     * whose value it needs.
     */
    public static final int icon_logo_grey = 2131230991;
    public static final int icon_logout = 2131230992;
    public static final int icon_menu_favorite = 2131230993;
    public static final int icon_menu_history = 2131230994;
    public static final int icon_menu_search = 2131230995;
    public static final int icon_menu_settings = 2131230996;
    public static final int icon_menu_transform = 2131230997;
    public static final int icon_merge_type = 2131230998;
    public static final int icon_more = 2131230999;
    public static final int icon_more_horiz = 2131231000;
    public static final int icon_movie = 2131231001;
    public static final int icon_navigation = 2131231002;
    public static final int icon_pause = 2131231003;
    /**
     * icon_play (2131231004), the three icon_play_arrow names and icon_playlist_play run
     * consecutively up to 2131231008. round_play_arrow_24 lives apart at 2131231146.
     */
    public static final int icon_play = 2131231004;
    public static final int icon_play_arrow = 2131231005;
    public static final int icon_play_arrow_focused = 2131231006;
    public static final int icon_play_arrow_selected = 2131231007;
    public static final int icon_playlist_play = 2131231008;
    public static final int icon_qr_code_scanner = 2131231009;
    public static final int icon_quickreply = 2131231010;
    public static final int icon_refresh = 2131231011;
    public static final int icon_replay = 2131231012;
    public static final int icon_round_view_comfy_alt = 2131231013;
    public static final int icon_search = 2131231014;
    public static final int icon_settings = 2131231015;
    public static final int icon_settings_feedback_selector = 2131231016;
    public static final int icon_settings_language = 2131231017;
    public static final int icon_simple = 2131231018;
    public static final int icon_smart_display = 2131231019;
    public static final int icon_space = 2131231020;
    public static final int icon_spatial_audio_off = 2131231021;
    public static final int icon_star = 2131231022;
    public static final int icon_subtitles = 2131231023;
    public static final int icon_text_increase = 2131231024;
    /**
     * The timeshift base, focused, selected and selector names take four consecutive values,
     * 2131231025 to 2131231028.
     */
    public static final int icon_timeshift = 2131231025;
    public static final int icon_timeshift_focused = 2131231026;
    public static final int icon_timeshift_selected = 2131231027;
    public static final int icon_timeshift_selector = 2131231028;
    public static final int icon_transform = 2131231029;
    public static final int icon_tv = 2131231030;
    public static final int icon_update = 2131231031;
    public static final int icon_vip = 2131231032;
    public static final int icon_volume_up = 2131231033;
    public static final int icon_wifi = 2131231034;
    public static final int live_button_background = 2131231085;
    public static final int live_mask_bg = 2131231086;
    /**
     * logo_round here (2131231087) and R$mipmap.logo_round (2131689480) are two distinct ints
     * under one name.
     */
    public static final int logo_round = 2131231087;
    /**
     * The mask_ names interleave by text order rather than by direction. mask_corner_bottom_to_top
     * (2131231090) sits among the corner variants, and mask_left_to_right_default (2131231097)
     * falls between mask_left_corner_selector and mask_top_corner.
     */
    public static final int mask_bottom_to_top_default = 2131231088;
    public static final int mask_corner = 2131231089;
    public static final int mask_corner_bottom_to_top = 2131231090;
    public static final int mask_corner_reverse = 2131231091;
    public static final int mask_corner_selector = 2131231092;
    public static final int mask_default = 2131231093;
    public static final int mask_default_selector = 2131231094;
    public static final int mask_left_corner = 2131231095;
    public static final int mask_left_corner_selector = 2131231096;
    public static final int mask_left_to_right_default = 2131231097;
    public static final int mask_top_corner = 2131231098;
    public static final int mask_top_corner_selector = 2131231099;
    public static final int mask_top_to_bottom_default = 2131231100;
    public static final int oval_frame = 2131231135;
    public static final int placeholder_corner = 2131231136;
    public static final int placeholder_default = 2131231137;
    public static final int placeholder_left_corner = 2131231138;
    public static final int placeholder_top_corner = 2131231139;
    public static final int primary_bg = 2131231140;
    public static final int primary_corner_bg = 2131231141;
    public static final int rad_green_bg = 2131231142;
    public static final int rad_status_bg = 2131231143;
    public static final int rad_white_bg = 2131231144;
    public static final int rad_yellow_bg = 2131231145;
    public static final int round_play_arrow_24 = 2131231146;
    public static final int secondary_corner_bg = 2131231147;
    /**
     * showpwd and showpwd_focus take the consecutive values 2131231148 and 2131231149.
     * border_showpwd_bg_selector near the top (2131230807) is a separate constant.
     */
    public static final int showpwd = 2131231148;
    public static final int showpwd_focus = 2131231149;
    public static final int solid_round = 2131231150;
    public static final int surfacetint_corner_bg = 2131231151;
    public static final int tertiary_corner_bg = 2131231152;
    public static final int transparent_bg = 2131231156;
    public static final int transparent_onbackground_conner_bg = 2131231157;

    /**
     * The constructor is private and the class is final, so no instance or subclass can be
     * created.
     */
    private R$drawable() {
    }
}
