/*
 * Holds one int id constant per name, read statically, with only a private constructor. Values
 * rise strictly in ASCII name order from 2131427343 to 2131428195, a range above R$fraction and
 * below R$layout. So no id equals a constant in another class shown, even where the names match,
 * as with layout_menu_list or version. As constant variables, the ids are copied into each class
 * that reads them, which also lets them serve as case labels when code branches on an id.
 */
package com.tv.june;

/**
 * The class is final and holds only constants, so access is purely static, for example comparing
 * an int against btn_ok.
 */
public final class R$id {
    /**
     * Uppercase names sort before all lowercase ones, so the six ZOOM_FACTOR_ constants take the
     * lowest values, 2131427343 to 2131427348, ahead of background_card at 2131427429. They are
     * distinct from the lb_focus_zoom_factor_ values in R$fraction.
     */
    public static final int ZOOM_FACTOR_LARGE = 2131427343;
    public static final int ZOOM_FACTOR_MEDIUM = 2131427344;
    public static final int ZOOM_FACTOR_SMALL = 2131427345;
    public static final int ZOOM_FACTOR_XSMALL = 2131427346;
    public static final int ZOOM_FACTOR_XXSMALL = 2131427347;
    public static final int ZOOM_FACTOR_XXXSMALL = 2131427348;
    public static final int background_card = 2131427429;
    public static final int bottom_Con = 2131427444;
    /**
     * The btn_ block runs from btn_aosp (2131427459) to btn_watch (2131427497). btn_back_to_top
     * (2131427462) precedes btn_backspace (2131427463) because the underscore sorts before the
     * letter s.
     */
    public static final int btn_aosp = 2131427459;
    public static final int btn_auth_logintype = 2131427460;
    public static final int btn_back = 2131427461;
    public static final int btn_back_to_top = 2131427462;
    public static final int btn_backspace = 2131427463;
    public static final int btn_cancel = 2131427464;
    public static final int btn_collect = 2131427465;
    public static final int btn_confirm = 2131427466;
    public static final int btn_delete_all = 2131427467;
    public static final int btn_empty = 2131427468;
    public static final int btn_episode = 2131427469;
    public static final int btn_filter = 2131427470;
    public static final int btn_fur = 2131427471;
    public static final int btn_hidden_live_channel = 2131427472;
    public static final int btn_inner_full_keyboard = 2131427473;
    public static final int btn_inner_phonetic_notation = 2131427474;
    public static final int btn_keyboard_inner = 2131427475;
    public static final int btn_keyboard_scan = 2131427476;
    public static final int btn_keyboard_system = 2131427477;
    public static final int btn_login = 2131427478;
    /**
     * The five btn_menu_ names take the consecutive values 2131427479 to 2131427483, ordered by
     * the word after the prefix.
     */
    public static final int btn_menu_favorite = 2131427479;
    public static final int btn_menu_history = 2131427480;
    public static final int btn_menu_search = 2131427481;
    public static final int btn_menu_settings = 2131427482;
    public static final int btn_menu_transform = 2131427483;
    public static final int btn_more = 2131427484;
    public static final int btn_name = 2131427485;
    public static final int btn_ok = 2131427486;
    public static final int btn_recharge = 2131427487;
    public static final int btn_retry = 2131427488;
    public static final int btn_scan = 2131427489;
    public static final int btn_search = 2131427490;
    public static final int btn_settings = 2131427491;
    public static final int btn_space = 2131427492;
    public static final int btn_submit = 2131427493;
    public static final int btn_toggle_password = 2131427494;
    public static final int btn_transfer_logintype = 2131427495;
    public static final int btn_unique_logintype = 2131427496;
    public static final int btn_watch = 2131427497;
    /**
     * The cl_ block spans 2131427515 to 2131427543. The three cl_status_ names (error, loading,
     * root) are consecutive at 2131427534 to 2131427536.
     */
    public static final int cl_bottom = 2131427515;
    public static final int cl_category = 2131427516;
    public static final int cl_category_info = 2131427517;
    public static final int cl_content = 2131427518;
    public static final int cl_controller_bottom = 2131427519;
    public static final int cl_controller_tip = 2131427520;
    public static final int cl_controller_top = 2131427521;
    public static final int cl_favorite = 2131427522;
    public static final int cl_filter_hint = 2131427523;
    public static final int cl_filter_type = 2131427524;
    public static final int cl_history = 2131427525;
    public static final int cl_live = 2131427526;
    public static final int cl_live_channel = 2131427527;
    public static final int cl_login_info = 2131427528;
    public static final int cl_movie = 2131427529;
    public static final int cl_replay = 2131427530;
    public static final int cl_search = 2131427531;
    public static final int cl_search_result = 2131427532;
    public static final int cl_settings = 2131427533;
    public static final int cl_status_error = 2131427534;
    public static final int cl_status_loading = 2131427535;
    public static final int cl_status_root = 2131427536;
    public static final int cl_top_head = 2131427537;
    public static final int cl_tv = 2131427538;
    public static final int cl_type_button = 2131427539;
    public static final int cl_upgrade_progress = 2131427540;
    public static final int cl_user_head = 2131427541;
    public static final int cl_week = 2131427542;
    public static final int cl_zhuyin_preview = 2131427543;
    /**
     * The six cover_player_gesture_operation_ names split into a brightness trio (2131427568 to
     * 2131427570) followed by a volume trio (2131427571 to 2131427573), each ordered box, icon,
     * text.
     */
    public static final int cover_player_gesture_operation_brightness_box = 2131427568;
    public static final int cover_player_gesture_operation_brightness_icon = 2131427569;
    public static final int cover_player_gesture_operation_brightness_text = 2131427570;
    public static final int cover_player_gesture_operation_volume_box = 2131427571;
    public static final int cover_player_gesture_operation_volume_icon = 2131427572;
    public static final int cover_player_gesture_operation_volume_text = 2131427573;
    public static final int date = 2131427582;
    /**
     * end (2131427624), left (2131427838), right (2131427973) and start (2131428029) are four
     * separate constants scattered through the range, not a contiguous group.
     */
    public static final int end = 2131427624;
    public static final int et_account = 2131427627;
    public static final int et_feedback = 2131427628;
    public static final int et_password = 2131427629;
    public static final int et_search = 2131427630;
    public static final int fl_qrcode = 2131427697;
    /**
     * The horizontal_gridview_ names occupy 2131427742 to 2131427754, while the vertical_gridview
     * names, starting with the bare vertical_gridview, occupy 2131428151 to 2131428168. The same
     * suffix therefore gives different values under each prefix; for example, _category is
     * 2131427743 against 2131428152.
     */
    public static final int horizontal_gridview_actor = 2131427742;
    public static final int horizontal_gridview_category = 2131427743;
    public static final int horizontal_gridview_date = 2131427744;
    public static final int horizontal_gridview_director = 2131427745;
    public static final int horizontal_gridview_episode = 2131427746;
    public static final int horizontal_gridview_group = 2131427747;
    public static final int horizontal_gridview_immersive = 2131427748;
    public static final int horizontal_gridview_play_settings_item = 2131427749;
    public static final int horizontal_gridview_settings_group = 2131427750;
    public static final int horizontal_gridview_settings_item = 2131427751;
    public static final int horizontal_gridview_tabs = 2131427752;
    public static final int horizontal_gridview_type = 2131427753;
    public static final int horizontal_gridview_zhuyin_list_preview = 2131427754;
    public static final int icon = 2131427757;
    public static final int indictor_carousel = 2131427766;
    /**
     * The iv_ names run from iv_app_url_qrcode (2131427778) to iv_voice (2131427799). iv_left,
     * iv_left_bottom and iv_left_top are consecutive, as are the matching iv_right names at
     * 2131427793 to 2131427795.
     */
    public static final int iv_app_url_qrcode = 2131427778;
    public static final int iv_arrow_down = 2131427779;
    public static final int iv_arrow_left = 2131427780;
    public static final int iv_down = 2131427781;
    public static final int iv_error_icon = 2131427782;
    public static final int iv_fav = 2131427783;
    public static final int iv_icon = 2131427784;
    public static final int iv_left = 2131427785;
    public static final int iv_left_bottom = 2131427786;
    public static final int iv_left_top = 2131427787;
    public static final int iv_logo = 2131427788;
    public static final int iv_network = 2131427789;
    public static final int iv_play_icon = 2131427790;
    public static final int iv_poster = 2131427791;
    public static final int iv_qrcode = 2131427792;
    public static final int iv_right = 2131427793;
    public static final int iv_right_bottom = 2131427794;
    public static final int iv_right_top = 2131427795;
    public static final int iv_timeshift = 2131427796;
    public static final int iv_up = 2131427797;
    public static final int iv_user = 2131427798;
    public static final int iv_voice = 2131427799;
    public static final int keyboard_search = 2131427802;
    public static final int label = 2131427803;
    /**
     * layout_menu_list here is 2131427805, while R$layout.layout_menu_list is 2131624055, so the
     * two share a name but cannot be swapped.
     */
    public static final int layout_menu_list = 2131427805;
    public static final int left = 2131427838;
    /**
     * The hint view ids are distinct from the same-stem constants in R$mipmap and R$string:
     * left_right_hint_view is 2131427839, menu_hint_view 2131427910, ok_hint_view 2131427928 and
     * up_down_hint_view 2131428142.
     */
    public static final int left_right_hint_view = 2131427839;
    public static final int light = 2131427841;
    public static final int ll_actor = 2131427848;
    public static final int ll_country = 2131427849;
    public static final int ll_director = 2131427850;
    public static final int ll_et_search = 2131427851;
    public static final int ll_header = 2131427852;
    public static final int ll_inner_input_type = 2131427853;
    public static final int ll_keyboard_type = 2131427854;
    public static final int ll_type = 2131427855;
    public static final int ll_year = 2131427856;
    public static final int magic_indicator_tabs = 2131427859;
    public static final int menu_hint_view = 2131427910;
    public static final int ok_hint_view = 2131427928;
    public static final int operating_tips = 2131427935;
    public static final int progress_status = 2131427962;
    public static final int progressbar_upgrade = 2131427963;
    public static final int right = 2131427973;
    public static final int row_header_description = 2131427978;
    public static final int row_header_subtitle = 2131427979;
    public static final int row_header_title = 2131427980;
    public static final int score = 2131427983;
    public static final int seekbar_controller = 2131428001;
    public static final int start = 2131428029;
    public static final int subtitle_srt = 2131428038;
    public static final int time_ruler_view = 2131428069;
    public static final int tips_img = 2131428070;
    public static final int title = 2131428071;
    public static final int title_login = 2131428075;
    public static final int title_password = 2131428077;
    public static final int title_type = 2131428080;
    public static final int title_username = 2131428081;
    /**
     * The tv_ block, 2131428091 to 2131428138, shares its prefix with the tv_ names in R$attr but
     * shares no full name. Every value here is above every R$attr value.
     */
    public static final int tv_account = 2131428091;
    public static final int tv_account_title = 2131428092;
    public static final int tv_app_url_hint = 2131428093;
    public static final int tv_binding_hint = 2131428094;
    public static final int tv_channel_name = 2131428095;
    public static final int tv_channel_number = 2131428096;
    public static final int tv_confirm_hint = 2131428097;
    public static final int tv_count = 2131428098;
    public static final int tv_current_account = 2131428099;
    public static final int tv_current_time = 2131428100;
    public static final int tv_data = 2131428101;
    public static final int tv_date = 2131428102;
    public static final int tv_days = 2131428103;
    public static final int tv_debug_result = 2131428104;
    public static final int tv_delete_hint = 2131428105;
    public static final int tv_description = 2131428106;
    public static final int tv_episode_count = 2131428107;
    public static final int tv_episode_desc = 2131428108;
    public static final int tv_episode_title = 2131428109;
    public static final int tv_error_tip = 2131428110;
    public static final int tv_filter_hint = 2131428111;
    public static final int tv_forward_time = 2131428112;
    public static final int tv_headline = 2131428113;
    public static final int tv_hint = 2131428114;
    public static final int tv_key_hint = 2131428115;
    public static final int tv_label = 2131428116;
    public static final int tv_mac = 2131428117;
    public static final int tv_menu_hint = 2131428118;
    public static final int tv_number = 2131428119;
    public static final int tv_offset = 2131428120;
    public static final int tv_page_hint = 2131428121;
    public static final int tv_password = 2131428122;
    public static final int tv_password_title = 2131428123;
    public static final int tv_qrcode_tip = 2131428124;
    public static final int tv_result = 2131428125;
    public static final int tv_result_hint = 2131428126;
    public static final int tv_scroll_message = 2131428127;
    public static final int tv_settings_group = 2131428128;
    public static final int tv_subtitle = 2131428129;
    public static final int tv_switch_input_type_title = 2131428130;
    public static final int tv_time = 2131428131;
    public static final int tv_tip_icon3 = 2131428132;
    public static final int tv_title = 2131428133;
    public static final int tv_total_time = 2131428134;
    public static final int tv_upgrade_detail = 2131428135;
    public static final int tv_version = 2131428136;
    public static final int tv_week = 2131428137;
    public static final int tv_zhuyin_input_preview = 2131428138;
    public static final int up_down_hint_view = 2131428142;
    /**
     * The order follows the words, not the numbers: user_card_five (2131428144), four, one, six,
     * three, then two (2131428149). The card number in a name therefore cannot be mapped to a
     * value by offset.
     */
    public static final int user_card_five = 2131428144;
    public static final int user_card_four = 2131428145;
    public static final int user_card_one = 2131428146;
    public static final int user_card_six = 2131428147;
    public static final int user_card_three = 2131428148;
    public static final int user_card_two = 2131428149;
    /**
     * version here is 2131428150 and R$string.version is 2131886438; they are distinct ints.
     */
    public static final int version = 2131428150;
    public static final int vertical_gridview = 2131428151;
    public static final int vertical_gridview_category = 2131428152;
    public static final int vertical_gridview_channel = 2131428153;
    public static final int vertical_gridview_content = 2131428154;
    public static final int vertical_gridview_detail = 2131428155;
    public static final int vertical_gridview_epg = 2131428156;
    public static final int vertical_gridview_episode = 2131428157;
    public static final int vertical_gridview_filter_content = 2131428158;
    public static final int vertical_gridview_filter_type = 2131428159;
    public static final int vertical_gridview_history = 2131428160;
    public static final int vertical_gridview_keyboard = 2131428161;
    public static final int vertical_gridview_param_filter = 2131428162;
    public static final int vertical_gridview_replay_category = 2131428163;
    public static final int vertical_gridview_search = 2131428164;
    public static final int vertical_gridview_settings_groups = 2131428165;
    public static final int vertical_gridview_settings_items = 2131428166;
    public static final int vertical_gridview_speech = 2131428167;
    public static final int vertical_gridview_tabs = 2131428168;
    /**
     * videoview (2131428173) comes before view (2131428174) because d sorts before e. view_mask,
     * view_mask2 and view_mask3 then follow in that order at 2131428177 to 2131428179.
     */
    public static final int videoview = 2131428173;
    public static final int view = 2131428174;
    public static final int view_background = 2131428175;
    public static final int view_bottom_mask = 2131428176;
    public static final int view_mask = 2131428177;
    public static final int view_mask2 = 2131428178;
    public static final int view_mask3 = 2131428179;
    public static final int view_middle = 2131428180;
    public static final int view_outline = 2131428181;
    public static final int view_status = 2131428182;
    public static final int view_subtitle_preview = 2131428183;
    /**
     * viewpager2_explanation (2131428190) comes before viewpager_carousel and viewpager_content
     * because the digit sorts before the underscore.
     */
    public static final int viewpager2_explanation = 2131428190;
    public static final int viewpager_carousel = 2131428191;
    public static final int viewpager_content = 2131428192;
    /**
     * week is the highest id, 2131428195. The other week ids, cl_week and tv_week, lie elsewhere
     * at 2131427542 and 2131428137.
     */
    public static final int week = 2131428195;

    /**
     * The constructor is private and the class is final, so no code can instantiate or extend it.
     */
    private R$id() {
    }
}
