/*
 * Holds int constants for named dimensions, read statically, with only a private constructor.
 * Values rise in ASCII name order from 2131165265 to 2131165697. That range lies above every
 * R$color value and below every R$drawable value, so none collides with those classes, and each
 * value is inlined into the classes that read it.
 */
package com.tv.june;

public final class R$dimen {
    /**
     * The six button_ names take consecutive values from 2131165265 to 2131165270. The
     * menu_button_ names sit far off at 2131165642 to 2131165647, so a shared word does not make
     * two names adjacent.
     */
    public static final int button_drawable_padding = 2131165265;
    public static final int button_height = 2131165266;
    public static final int button_icon_size = 2131165267;
    public static final int button_padding_no_drawable = 2131165268;
    public static final int button_padding_with_drawable = 2131165269;
    public static final int button_search_icon_size = 2131165270;
    public static final int carousel_content_max_width = 2131165275;
    public static final int carousel_display_margin_bottom = 2131165276;
    public static final int carousel_height = 2131165277;
    public static final int carousel_indicator_padding_horizontal = 2131165278;
    public static final int carousel_indicator_padding_vertical = 2131165279;
    public static final int carousel_margin = 2131165280;
    public static final int carousel_title_margin_bottom = 2131165281;
    public static final int controll_seekbar_height = 2131165290;
    public static final int controll_seekbar_thumb = 2131165291;
    public static final int controller_icon_size = 2131165292;
    public static final int epg_date_height = 2131165298;
    /**
     * Names ending in spacing are scattered by their prefixes: episode_item_spacing is 2131165299,
     * item_spacing 2131165351, key_spacing 2131165356 and listrow_item_spacing 2131165595.
     */
    public static final int episode_item_spacing = 2131165299;
    /**
     * The order is by spelling, not by size. five_card_width (2131165338) comes before
     * four_card_width (2131165339), and further down one, three and two card widths take
     * 2131165663, 2131165686 and 2131165695, so a card count cannot be turned into a value
     * arithmetically.
     */
    public static final int five_card_width = 2131165338;
    public static final int four_card_width = 2131165339;
    public static final int image_icon_size = 2131165347;
    public static final int immersive_gridview_height = 2131165348;
    public static final int immersive_header_padding_bottom = 2131165349;
    public static final int item_radian = 2131165350;
    public static final int item_spacing = 2131165351;
    public static final int key_size = 2131165355;
    public static final int key_spacing = 2131165356;
    public static final int listrow_item_spacing = 2131165595;
    public static final int login_tab_btn_height = 2131165596;
    public static final int margin_hori_safe = 2131165597;
    public static final int margin_vertical_safe = 2131165598;
    public static final int mask_padding = 2131165599;
    public static final int menu_button_height = 2131165642;
    public static final int menu_button_icon_size = 2131165643;
    public static final int menu_button_padding_vertical = 2131165644;
    public static final int menu_button_padding_with_drawable = 2131165645;
    public static final int menu_button_radian = 2131165646;
    public static final int menu_button_size = 2131165647;
    public static final int one_card_width = 2131165663;
    public static final int outline_width = 2131165664;
    public static final int placeholder_icon_size = 2131165669;
    public static final int play_settings_group_list_height = 2131165670;
    public static final int screen_height = 2131165671;
    public static final int screen_width = 2131165672;
    public static final int settings_button_height = 2131165673;
    public static final int settings_icon_size = 2131165674;
    public static final int speech_slipball_height = 2131165675;
    public static final int subtitle_settings_arrow_icon_size = 2131165676;
    public static final int subtitle_settings_icon_size = 2131165677;
    public static final int subtitle_settings_inner_icon_size = 2131165678;
    public static final int subtitle_settings_preview_text_height = 2131165679;
    public static final int tabs_animation_scrollY = 2131165680;
    public static final int tabs_height = 2131165681;
    public static final int tabs_padding_bottom = 2131165682;
    public static final int tabs_padding_hori = 2131165683;
    public static final int tabs_padding_top = 2131165684;
    public static final int text_padding = 2131165685;
    public static final int three_card_width = 2131165686;
    public static final int two_card_width = 2131165695;
    public static final int vertical_fragment_padding_start = 2131165696;
    public static final int vertical_navigation_width = 2131165697;

    /**
     * The constructor is private and the class is final, so it can neither be instantiated nor
     * extended.
     */
    private R$dimen() {
    }
}
