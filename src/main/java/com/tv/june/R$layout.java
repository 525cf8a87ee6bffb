/*
 * Holds one int constant per layout name, read statically, with only a private constructor. Values
 * rise in ASCII name order from 2131623964 to 2131624172, above every R$id value and below every
 * R$mipmap value. So a layout constant never equals an id of the same name, such as
 * layout_menu_list. As constant variables, the values are inlined into any class that reads them.
 */
package com.tv.june;

public final class R$layout {
    /**
     * The activity_ names fill 2131623964 to 2131623984. activity_settings and
     * activity_settings_two_pane take the adjacent values 2131623980 and 2131623981 because the
     * second name extends the first.
     */
    public static final int activity_account_migration = 2131623964;
    public static final int activity_account_recharge = 2131623965;
    public static final int activity_category_detail = 2131623966;
    public static final int activity_detail = 2131623968;
    public static final int activity_explanation_video = 2131623969;
    public static final int activity_filter = 2131623970;
    public static final int activity_history = 2131623971;
    public static final int activity_live = 2131623972;
    public static final int activity_login = 2131623973;
    public static final int activity_main = 2131623974;
    public static final int activity_param_filter = 2131623975;
    public static final int activity_profile = 2131623976;
    public static final int activity_replay = 2131623977;
    public static final int activity_search = 2131623978;
    public static final int activity_series = 2131623979;
    public static final int activity_settings = 2131623980;
    public static final int activity_settings_two_pane = 2131623981;
    public static final int activity_simple_home = 2131623982;
    public static final int activity_speech = 2131623983;
    public static final int activity_timeshift = 2131623984;
    /**
     * category_item_layout (2131623986) sits between the activity_ and cover_ blocks. The cover_
     * names then run from cover_controller at 2131623987 to cover_subtitle at 2131623992.
     */
    public static final int category_item_layout = 2131623986;
    public static final int cover_controller = 2131623987;
    public static final int cover_episode = 2131623988;
    public static final int cover_gesture = 2131623989;
    public static final int cover_loading = 2131623990;
    public static final int cover_settings = 2131623991;
    public static final int cover_subtitle = 2131623992;
    /**
     * The dialog_ names (2131623995 to 2131624002) are separate values from R$style.dialog
     * (2131952138), despite the shared word.
     */
    public static final int dialog_alert = 2131623995;
    public static final int dialog_customer_service = 2131623996;
    public static final int dialog_epg = 2131623997;
    public static final int dialog_exit = 2131623998;
    public static final int dialog_menu = 2131623999;
    public static final int dialog_password = 2131624000;
    public static final int dialog_subtitle_settings = 2131624001;
    public static final int dialog_upgrade = 2131624002;
    public static final int fragment_content = 2131624013;
    public static final int fragment_explanation = 2131624014;
    /**
     * The item_ block runs from item_carousel (2131624015) to item_zhuyin (2131624048). Wide and
     * plain card variants sit far apart, for example item_classic_card at 2131624016 and
     * item_wide_classic_card at 2131624046.
     */
    public static final int item_carousel = 2131624015;
    public static final int item_classic_card = 2131624016;
    public static final int item_compact_card = 2131624017;
    public static final int item_detail_button = 2131624018;
    public static final int item_detail_episode = 2131624019;
    public static final int item_detail_info = 2131624020;
    public static final int item_epg = 2131624021;
    public static final int item_epg_date = 2131624022;
    public static final int item_episode = 2131624023;
    public static final int item_episode_group = 2131624024;
    public static final int item_filter_type = 2131624025;
    public static final int item_foot = 2131624026;
    public static final int item_history_classic_card = 2131624027;
    public static final int item_immersive = 2131624028;
    public static final int item_immersive_compact_card = 2131624029;
    public static final int item_key = 2131624030;
    public static final int item_live_category = 2131624031;
    public static final int item_live_channel = 2131624032;
    public static final int item_menu = 2131624033;
    public static final int item_play_settings_group = 2131624034;
    public static final int item_play_settings_item = 2131624035;
    public static final int item_settings_check = 2131624036;
    public static final int item_settings_feedback = 2131624037;
    public static final int item_settings_group = 2131624038;
    public static final int item_simple_home_card = 2131624039;
    public static final int item_standed_card = 2131624040;
    public static final int item_style_hidden_card = 2131624041;
    public static final int item_sub_category = 2131624042;
    public static final int item_tab = 2131624043;
    public static final int item_text_card = 2131624044;
    public static final int item_vertical_gridview = 2131624045;
    public static final int item_wide_classic_card = 2131624046;
    public static final int item_wide_standed_card = 2131624047;
    public static final int item_zhuyin = 2131624048;
    public static final int layout_img_qrcode = 2131624049;
    public static final int layout_item_end = 2131624050;
    public static final int layout_item_image_quality = 2131624051;
    public static final int layout_item_more = 2131624052;
    public static final int layout_item_score = 2131624053;
    public static final int layout_item_track = 2131624054;
    /**
     * layout_menu_list here is 2131624055, while R$id.layout_menu_list is 2131427805.
     */
    public static final int layout_menu_list = 2131624055;
    public static final int layout_simple_home_item = 2131624056;
    public static final int layout_simple_keyboard = 2131624057;
    public static final int layout_user_card = 2131624058;
    public static final int layout_view_status = 2131624059;
    /**
     * live_info_hint_layout (2131624119) stands alone, after the layout_ block ends at 2131624059.
     */
    public static final int live_info_hint_layout = 2131624119;
    /**
     * week_item_layout (2131624171) is a different value from R$id.week (2131428195).
     */
    public static final int week_item_layout = 2131624171;
    public static final int window_episode_desc = 2131624172;

    /**
     * The constructor is private and the class is final, so there are no instances or subclasses.
     */
    private R$layout() {
    }
}
