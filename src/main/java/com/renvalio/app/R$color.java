/*
 * Maps color names to int resource IDs that are passed to color lookups and used in styles. As in
 * the other ID classes, the values are compile-time constants that Java copies into callers. Most
 * entries count up one apart in name order from 2131296256, but a group of entries sits above that
 * main run.
 */
package com.renvalio.app;

/**
 * The main run ends at wizard_total_label (2131296344). Every field above that value is declared
 * among its alphabetical neighbours, so neither position nor prefix gives a field's value.
 */
public final class R$color {
    public static final int abs__background_holo_dark = 2131296256;
    public static final int abs__background_holo_light = 2131296257;
    public static final int abs__bright_foreground_disabled_holo_dark = 2131296258;
    public static final int abs__bright_foreground_disabled_holo_light = 2131296259;
    public static final int abs__bright_foreground_holo_dark = 2131296260;
    public static final int abs__bright_foreground_holo_light = 2131296261;
    public static final int abs__bright_foreground_inverse_holo_dark = 2131296262;
    public static final int abs__bright_foreground_inverse_holo_light = 2131296263;
    public static final int abs__holo_blue_light = 2131296264;
    /**
     * The abs__primary_text fields hold 2131296345 to 2131296348. The abs__ entries before them
     * stop at abs__holo_blue_light, 2131296264.
     */
    public static final int abs__primary_text_disable_only_holo_dark = 2131296345;
    public static final int abs__primary_text_disable_only_holo_light = 2131296346;
    public static final int abs__primary_text_holo_dark = 2131296347;
    public static final int abs__primary_text_holo_light = 2131296348;
    /**
     * The bg IDs are consecutive, from bg_last_order_header at 2131296265 to bg_window at
     * 2131296269.
     */
    public static final int bg_last_order_header = 2131296265;
    public static final int bg_primary = 2131296266;
    public static final int bg_secondary = 2131296267;
    public static final int bg_tertiary = 2131296268;
    public static final int bg_window = 2131296269;
    public static final int btn_disabled = 2131296270;
    public static final int btn_enabled = 2131296271;
    /**
     * button (2131296349) is one of the entries above the main run and is unrelated to
     * button_primary_default (2131296272) despite the shared prefix.
     */
    public static final int button = 2131296349;
    public static final int button_primary_default = 2131296272;
    public static final int button_primary_disabled = 2131296273;
    public static final int button_primary_focused = 2131296274;
    public static final int button_primary_focused_stroke = 2131296275;
    public static final int button_primary_pressed = 2131296276;
    public static final int button_secondary_default = 2131296277;
    public static final int button_secondary_disabled = 2131296278;
    public static final int button_secondary_focused = 2131296279;
    public static final int button_secondary_focused_stroke = 2131296280;
    public static final int button_secondary_pressed = 2131296281;
    public static final int com_facebook_blue = 2131296282;
    public static final int com_facebook_loginview_text_color = 2131296283;
    public static final int com_facebook_usersettingsfragment_connected_shadow_color = 2131296284;
    public static final int com_facebook_usersettingsfragment_connected_text_color = 2131296285;
    public static final int com_facebook_usersettingsfragment_not_connected_text_color = 2131296286;
    public static final int common_action_bar_splitter = 2131296287;
    /**
     * The common_signin_btn color IDs run 2131296288 to 2131296296. Their text_dark and text_light
     * entries are instead 2131296350 and 2131296351.
     */
    public static final int common_signin_btn_dark_text_default = 2131296288;
    public static final int common_signin_btn_dark_text_disabled = 2131296289;
    public static final int common_signin_btn_dark_text_focused = 2131296290;
    public static final int common_signin_btn_dark_text_pressed = 2131296291;
    public static final int common_signin_btn_default_background = 2131296292;
    public static final int common_signin_btn_light_text_default = 2131296293;
    public static final int common_signin_btn_light_text_disabled = 2131296294;
    public static final int common_signin_btn_light_text_focused = 2131296295;
    public static final int common_signin_btn_light_text_pressed = 2131296296;
    public static final int common_signin_btn_text_dark = 2131296350;
    public static final int common_signin_btn_text_light = 2131296351;
    public static final int content_section_border = 2131296297;
    /**
     * The default indicator colors occupy 2131296298 to 2131296306, one apart in this order.
     */
    public static final int default_circle_indicator_fill_color = 2131296298;
    public static final int default_circle_indicator_page_color = 2131296299;
    public static final int default_circle_indicator_stroke_color = 2131296300;
    public static final int default_line_indicator_selected_color = 2131296301;
    public static final int default_line_indicator_unselected_color = 2131296302;
    public static final int default_title_indicator_footer_color = 2131296303;
    public static final int default_title_indicator_selected_color = 2131296304;
    public static final int default_title_indicator_text_color = 2131296305;
    public static final int default_underline_indicator_selected_color = 2131296306;
    /**
     * item_disabled, item_focused and item_pressed are 2131296307 to 2131296309.
     */
    public static final int item_disabled = 2131296307;
    public static final int item_focused = 2131296308;
    public static final int item_pressed = 2131296309;
    public static final int label = 2131296310;
    public static final int label_review_count = 2131296311;
    /**
     * list_item_label, list_item_subtitle and list_item_title are 2131296352 to 2131296354. The
     * list_item_title_disabled and list_item_title_enabled entries below them are much lower, at
     * 2131296312 and 2131296313.
     */
    public static final int list_item_label = 2131296352;
    public static final int list_item_subtitle = 2131296353;
    public static final int list_item_title = 2131296354;
    public static final int list_item_title_disabled = 2131296312;
    public static final int list_item_title_enabled = 2131296313;
    public static final int main_nav_bg = 2131296314;
    public static final int main_nav_divider = 2131296315;
    public static final int main_nav_title = 2131296316;
    public static final int opening_hours_bg_alt = 2131296317;
    /**
     * primary (2131296318) is a different key from text_primary (2131296329) and from
     * button_primary_default. Each is resolved separately.
     */
    public static final int primary = 2131296318;
    public static final int quaterniary = 2131296319;
    public static final int rule_menu_heading = 2131296320;
    public static final int search_box_outline_default = 2131296321;
    public static final int search_box_outline_focused = 2131296322;
    public static final int search_box_outline_red = 2131296323;
    public static final int secondary = 2131296324;
    public static final int seperator = 2131296325;
    public static final int tertiary = 2131296326;
    /**
     * The text colors run from text_basket_count at 2131296327 to text_tertiary at 2131296333.
     */
    public static final int text_basket_count = 2131296327;
    public static final int text_link_yellow_tear = 2131296328;
    public static final int text_primary = 2131296329;
    public static final int text_product_item = 2131296330;
    public static final int text_product_price = 2131296331;
    public static final int text_secondary = 2131296332;
    public static final int text_tertiary = 2131296333;
    /**
     * The vpi__ background and foreground colors take 2131296334 to 2131296341. vpi__dark_theme
     * and vpi__light_theme, declared after them, hold the two highest values in the class,
     * 2131296355 and 2131296356.
     */
    public static final int vpi__background_holo_dark = 2131296334;
    public static final int vpi__background_holo_light = 2131296335;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131296336;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131296337;
    public static final int vpi__bright_foreground_holo_dark = 2131296338;
    public static final int vpi__bright_foreground_holo_light = 2131296339;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131296340;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131296341;
    public static final int vpi__dark_theme = 2131296355;
    public static final int vpi__light_theme = 2131296356;
    /**
     * The wizard colors are the last three values of the main run, 2131296342 to 2131296344.
     */
    public static final int wizard_actions_background = 2131296342;
    public static final int wizard_meal_option_complete = 2131296343;
    public static final int wizard_total_label = 2131296344;
}
