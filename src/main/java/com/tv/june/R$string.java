/*
 * Holds one int constant per string name, read statically, with only a private constructor. Values
 * rise in ASCII name order from 2131886080 to 2131886452, above every R$raw value and below every
 * R$style value. So a string constant never equals a same-named constant in another class, as with
 * style, version or the hint names shared with R$mipmap. As constant variables, the values are
 * copied into each class that reads them.
 */
package com.tv.june;

/**
 * The class is final and holds only constants. A string is chosen by naming its field, never by
 * computing a value from a neighbour.
 */
public final class R$string {
    /**
     * Zhuyin has the lowest value, 2131886080, because its capital Z sorts before every lowercase
     * letter; the next name, account, is 2131886108.
     */
    public static final int Zhuyin = 2131886080;
    public static final int account = 2131886108;
    public static final int account_empty_hint = 2131886109;
    public static final int account_login = 2131886110;
    public static final int account_migration = 2131886111;
    public static final int account_recharge = 2131886112;
    public static final int actor = 2131886113;
    public static final int adjust_subtitle_position = 2131886114;
    public static final int adjust_subtitle_time = 2131886115;
    public static final int all = 2131886116;
    public static final int all_favorite = 2131886117;
    public static final int all_history = 2131886118;
    public static final int all_result = 2131886119;
    public static final int app_name = 2131886121;
    public static final int application_upgrade = 2131886122;
    /**
     * aspect_ratio_16_9 (2131886124) comes before aspect_ratio_4_3 (2131886125) because the digit
     * 1 sorts before 4, not because of the ratio's size.
     */
    public static final int aspect_ratio = 2131886123;
    public static final int aspect_ratio_16_9 = 2131886124;
    public static final int aspect_ratio_4_3 = 2131886125;
    public static final int audio = 2131886126;
    public static final int auto = 2131886128;
    public static final int bacground = 2131886129;
    public static final int back_to_top = 2131886130;
    public static final int backspace = 2131886131;
    public static final int bd = 2131886132;
    public static final int binding_device_hint = 2131886133;
    /**
     * The color names are spread by spelling, not grouped: black 2131886134, blue 2131886135, cyan
     * 2131886167, gray 2131886257, green 2131886258, magenta 2131886324, red 2131886385, white
     * 2131886448 and yellow 2131886451.
     */
    public static final int black = 2131886134;
    public static final int blue = 2131886135;
    /**
     * The typeface names scatter the same way: bold_typeface 2131886136, monospace_typeface
     * 2131886347, sans_serif_typeface 2131886390 and serif_typeface 2131886399.
     */
    public static final int bold_typeface = 2131886136;
    public static final int buffering_format = 2131886137;
    public static final int cannel = 2131886147;
    public static final int channel_change_flip = 2131886148;
    public static final int clean = 2131886149;
    public static final int clear = 2131886150;
    public static final int close = 2131886151;
    public static final int collect = 2131886152;
    public static final int connecting = 2131886153;
    public static final int continue_hint = 2131886154;
    public static final int country = 2131886155;
    public static final int current_account = 2131886156;
    public static final int customer_service = 2131886166;
    public static final int cyan = 2131886167;
    public static final int decoding = 2131886168;
    public static final int delete = 2131886170;
    public static final int delete_all = 2131886171;
    public static final int delete_favorite = 2131886172;
    public static final int delete_hint_format = 2131886173;
    public static final int delete_history = 2131886174;
    public static final int director = 2131886175;
    public static final int discovering_version_hint = 2131886176;
    public static final int display_time = 2131886177;
    public static final int download_apk_hint = 2131886178;
    /**
     * earlier (2131886179), today (2131886422) and yesterday (2131886452, the highest string
     * value) sit far apart in the range.
     */
    public static final int earlier = 2131886179;
    public static final int enter_more = 2131886180;
    /**
     * The names ending in _format are spread across the block, from buffering_format (2131886137)
     * to which_episode_format (2131886447). episode_format and episode_progress_format are
     * adjacent at 2131886181 and 2131886182.
     */
    public static final int episode_format = 2131886181;
    public static final int episode_progress_format = 2131886182;
    public static final int exit_app = 2131886183;
    public static final int exit_hint = 2131886184;
    public static final int exit_replay_hint = 2131886185;
    public static final int exit_timeshift_hint = 2131886186;
    public static final int exo = 2131886187;
    public static final int favorite = 2131886242;
    public static final int feedback = 2131886243;
    public static final int feedback_hint = 2131886244;
    public static final int fill = 2131886245;
    public static final int filter = 2131886246;
    public static final int filter_result = 2131886247;
    public static final int filter_videos = 2131886248;
    public static final int follow_the_system = 2131886249;
    public static final int four_k = 2131886250;
    public static final int full = 2131886251;
    public static final int fur = 2131886252;
    public static final int fuzzy_image = 2131886253;
    public static final int getting_categories = 2131886254;
    public static final int getting_data = 2131886255;
    public static final int getting_details = 2131886256;
    public static final int gray = 2131886257;
    public static final int green = 2131886258;
    public static final int hardware = 2131886259;
    public static final int help = 2131886260;
    public static final int history = 2131886261;
    public static final int horizontal = 2131886262;
    public static final int initializing = 2131886263;
    public static final int inner = 2131886264;
    public static final int input_account_hint = 2131886265;
    public static final int input_password = 2131886266;
    public static final int input_password_hint = 2131886267;
    public static final int instructions = 2131886268;
    /**
     * The four key_ names take the consecutive values 2131886270 to 2131886273, in the order down,
     * menu, ok, up.
     */
    public static final int key_down = 2131886270;
    public static final int key_menu = 2131886271;
    public static final int key_ok = 2131886272;
    public static final int key_up = 2131886273;
    public static final int lag = 2131886274;
    public static final int language_changed_hint = 2131886275;
    public static final int language_setting = 2131886276;
    public static final int latest_version = 2131886277;
    public static final int latest_version_hint = 2131886278;
    /**
     * left_right_hint is 2131886317 here and 2131689479 in R$mipmap, and R$id.left_right_hint_view
     * is a third value, 2131427839.
     */
    public static final int left_right_hint = 2131886317;
    public static final int live = 2131886318;
    public static final int loading = 2131886319;
    public static final int logging_in = 2131886320;
    /**
     * login (2131886321) has same-word counterparts in R$id.btn_login (2131427478) and
     * R$layout.activity_login (2131623973), giving three distinct ints.
     */
    public static final int login = 2131886321;
    public static final int logout = 2131886322;
    public static final int mac_login = 2131886323;
    public static final int magenta = 2131886324;
    public static final int main_top_tip = 2131886325;
    /**
     * menu_hint here (2131886340) differs from R$mipmap.menu_hint (2131689481) and from
     * R$id.menu_hint_view (2131427910).
     */
    public static final int menu_hint = 2131886340;
    public static final int modify = 2131886341;
    public static final int modify_navigation_hint = 2131886342;
    public static final int modify_navigation_style = 2131886343;
    public static final int modify_simple_mode = 2131886344;
    public static final int modify_system_language = 2131886345;
    public static final int modify_vip_mode = 2131886346;
    public static final int monospace_typeface = 2131886347;
    public static final int more = 2131886348;
    public static final int more_channel = 2131886349;
    public static final int more_hint = 2131886350;
    public static final int movie = 2131886351;
    public static final int movie_progress_format = 2131886352;
    public static final int navigation_style = 2131886353;
    public static final int no_data = 2131886355;
    public static final int no_zh_subtitle = 2131886356;
    /**
     * ok_hint here is 2131886357, while R$mipmap.ok_hint is 2131689482.
     */
    public static final int ok_hint = 2131886357;
    public static final int open = 2131886358;
    public static final int open_hidden_programs = 2131886359;
    public static final int operation_settings = 2131886360;
    public static final int or = 2131886361;
    public static final int or_long_press = 2131886362;
    public static final int original = 2131886364;
    public static final int other = 2131886365;
    public static final int page = 2131886366;
    public static final int password = 2131886367;
    public static final int password_empty_hint = 2131886368;
    public static final int play = 2131886369;
    public static final int play_error = 2131886370;
    public static final int play_lag = 2131886371;
    /**
     * The speed names happen to sort in numeric order as well, running from play_speed_0_5 at
     * 2131886373 to play_speed_3_0 at 2131886380, because each suffix starts with a single digit.
     * The bare play_speed sits just before them at 2131886372.
     */
    public static final int play_speed = 2131886372;
    public static final int play_speed_0_5 = 2131886373;
    public static final int play_speed_0_75 = 2131886374;
    public static final int play_speed_1_0 = 2131886375;
    public static final int play_speed_1_25 = 2131886376;
    public static final int play_speed_1_5 = 2131886377;
    public static final int play_speed_1_75 = 2131886378;
    public static final int play_speed_2_0 = 2131886379;
    public static final int play_speed_3_0 = 2131886380;
    public static final int press = 2131886381;
    public static final int reboot = 2131886382;
    public static final int recharge = 2131886383;
    public static final int recommend = 2131886384;
    public static final int red = 2131886385;
    public static final int remaining_days = 2131886386;
    public static final int replay = 2131886387;
    public static final int request_error = 2131886388;
    public static final int retry = 2131886389;
    public static final int sans_serif_typeface = 2131886390;
    public static final int scan = 2131886391;
    public static final int scan_qrcode_tip = 2131886392;
    public static final int search = 2131886393;
    public static final int search_base_text = 2131886394;
    public static final int search_hint = 2131886395;
    public static final int select_episode = 2131886397;
    public static final int select_menu = 2131886398;
    public static final int serif_typeface = 2131886399;
    public static final int set_password = 2131886400;
    public static final int settings = 2131886401;
    public static final int simple_mode = 2131886402;
    public static final int simpled_mode_changed_hint = 2131886403;
    public static final int software = 2131886404;
    public static final int sound_delay = 2131886405;
    public static final int soundless = 2131886406;
    public static final int speech_language = 2131886407;
    public static final int start_playing = 2131886408;
    /**
     * style here is 2131886410, while R$raw.style is 2131820553.
     */
    public static final int style = 2131886410;
    public static final int sub = 2131886411;
    public static final int submit = 2131886412;
    /**
     * subtitle (2131886413) heads a run of subtitle_ names. subtitle_color,
     * subtitle_download_failed, subtitle_size and subtitle_typeface take 2131886414 to 2131886417.
     */
    public static final int subtitle = 2131886413;
    public static final int subtitle_color = 2131886414;
    public static final int subtitle_download_failed = 2131886415;
    public static final int subtitle_size = 2131886416;
    public static final int subtitle_typeface = 2131886417;
    public static final int sure = 2131886418;
    public static final int switch_input_type = 2131886419;
    public static final int system = 2131886420;
    public static final int timeshift = 2131886421;
    public static final int today = 2131886422;
    public static final int total = 2131886423;
    public static final int transfer = 2131886424;
    public static final int transfer_account = 2131886425;
    public static final int transfer_login = 2131886426;
    public static final int transfer_password = 2131886427;
    public static final int tv = 2131886428;
    public static final int type = 2131886429;
    public static final int type_cross_selection = 2131886430;
    public static final int uhd = 2131886431;
    public static final int unbind = 2131886432;
    public static final int unbinding = 2131886433;
    public static final int unbound = 2131886434;
    /**
     * up_down_hint here is 2131886435, while R$mipmap.up_down_hint is 2131689485.
     */
    public static final int up_down_hint = 2131886435;
    public static final int upgrade = 2131886436;
    public static final int uuid_login = 2131886437;
    /**
     * version (2131886438) is followed by version_code and version_name at the next two values,
     * and it is distinct from R$id.version (2131428150).
     */
    public static final int version = 2131886438;
    public static final int version_code = 2131886439;
    public static final int version_name = 2131886440;
    public static final int vertical = 2131886441;
    /**
     * video_Serial (2131886442) comes before video_end (2131886443) because the capital S sorts
     * before the lowercase e.
     */
    public static final int video_Serial = 2131886442;
    public static final int video_end = 2131886443;
    public static final int vip_changed_hint = 2131886444;
    public static final int watch = 2131886445;
    public static final int watch_the_video = 2131886446;
    public static final int which_episode_format = 2131886447;
    public static final int white = 2131886448;
    public static final int wrod_zhuyin_separators = 2131886449;
    public static final int year = 2131886450;
    public static final int yellow = 2131886451;
    public static final int yesterday = 2131886452;

    /**
     * The constructor is private and the class is final, so it has no instances.
     */
    private R$string() {
    }
}
