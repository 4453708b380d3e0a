/*
 * Holds a flat table of named int constants, one per drawable name, so other code can refer to a
 * field by name instead of a raw number. There are no methods, no mutable state and no required
 * call order. Each member is a public static final int set from a literal, so each is a
 * compile-time constant that the Java compiler copies into any class that reads it. Names run in
 * ASCII order from above_shadow to yellow_tear_bottom, and values climb with them from 2130837504
 * to 2130837826, which keeps every value distinct.
 */
package com.renvalio.app;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but nothing here needs an instance because every field is static and is
 * read as R$drawable.name. Because the fields are constant variables, another class holds the
 * number itself rather than a link to the field. A changed value here therefore reaches that class
 * only after that class is recompiled.
 */
public final class R$drawable {
    /**
     * Lowest value in the table. Each later field is higher than the one above it, so two fields
     * never compare equal with ==, and a value can be matched back to its name by a search over
     * this ascending order.
     */
    public static final int above_shadow = 2130837504;
    /**
     * The abs__ entries form one contiguous run from 2130837505 to 2130837615, 111 names with
     * consecutive values. ASCII order puts every abs__ name together, right after above_shadow and
     * before actionbar_item_background.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 2130837505;
    public static final int abs__ab_bottom_solid_inverse_holo = 2130837506;
    public static final int abs__ab_bottom_solid_light_holo = 2130837507;
    public static final int abs__ab_bottom_transparent_dark_holo = 2130837508;
    public static final int abs__ab_bottom_transparent_light_holo = 2130837509;
    public static final int abs__ab_share_pack_holo_dark = 2130837510;
    public static final int abs__ab_share_pack_holo_light = 2130837511;
    /**
     * Where two names differ only by _dark and _light, the _dark entry sorts first because d
     * precedes l, so it holds the lower value. Here abs__ab_solid_dark_holo is 2130837512 and
     * abs__ab_solid_light_holo on the next line is 2130837513, one apart.
     */
    public static final int abs__ab_solid_dark_holo = 2130837512;
    public static final int abs__ab_solid_light_holo = 2130837513;
    public static final int abs__ab_solid_shadow_holo = 2130837514;
    public static final int abs__ab_stacked_solid_dark_holo = 2130837515;
    public static final int abs__ab_stacked_solid_light_holo = 2130837516;
    public static final int abs__ab_stacked_transparent_dark_holo = 2130837517;
    public static final int abs__ab_stacked_transparent_light_holo = 2130837518;
    public static final int abs__ab_transparent_dark_holo = 2130837519;
    public static final int abs__ab_transparent_light_holo = 2130837520;
    public static final int abs__activated_background_holo_dark = 2130837521;
    public static final int abs__activated_background_holo_light = 2130837522;
    /**
     * Names that share the stem abs__btn_cab_done_ are ordered by the word that follows the stem,
     * not by any sequence of button states. That gives default, focused, the bare holo pair and
     * then pressed, each a dark/light pair, spanning 2130837523 to 2130837530.
     */
    public static final int abs__btn_cab_done_default_holo_dark = 2130837523;
    public static final int abs__btn_cab_done_default_holo_light = 2130837524;
    public static final int abs__btn_cab_done_focused_holo_dark = 2130837525;
    public static final int abs__btn_cab_done_focused_holo_light = 2130837526;
    public static final int abs__btn_cab_done_holo_dark = 2130837527;
    public static final int abs__btn_cab_done_holo_light = 2130837528;
    public static final int abs__btn_cab_done_pressed_holo_dark = 2130837529;
    public static final int abs__btn_cab_done_pressed_holo_light = 2130837530;
    public static final int abs__cab_background_bottom_holo_dark = 2130837531;
    public static final int abs__cab_background_bottom_holo_light = 2130837532;
    public static final int abs__cab_background_top_holo_dark = 2130837533;
    public static final int abs__cab_background_top_holo_light = 2130837534;
    public static final int abs__dialog_full_holo_dark = 2130837535;
    public static final int abs__dialog_full_holo_light = 2130837536;
    public static final int abs__ic_ab_back_holo_dark = 2130837537;
    public static final int abs__ic_ab_back_holo_light = 2130837538;
    public static final int abs__ic_cab_done_holo_dark = 2130837539;
    public static final int abs__ic_cab_done_holo_light = 2130837540;
    public static final int abs__ic_clear = 2130837541;
    public static final int abs__ic_clear_disabled = 2130837542;
    public static final int abs__ic_clear_holo_light = 2130837543;
    public static final int abs__ic_clear_normal = 2130837544;
    public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837545;
    public static final int abs__ic_clear_search_api_holo_light = 2130837546;
    public static final int abs__ic_go = 2130837547;
    public static final int abs__ic_go_search_api_holo_light = 2130837548;
    /**
     * abs__ic_menu_moreoverflow_holo_dark at 2130837549 sorts ahead of the _normal_ variant at
     * 2130837551 because h precedes n. Nearness of values follows spelling, not meaning.
     */
    public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837549;
    public static final int abs__ic_menu_moreoverflow_holo_light = 2130837550;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837551;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837552;
    public static final int abs__ic_menu_share_holo_dark = 2130837553;
    public static final int abs__ic_menu_share_holo_light = 2130837554;
    public static final int abs__ic_search = 2130837555;
    public static final int abs__ic_search_api_holo_light = 2130837556;
    public static final int abs__ic_voice_search = 2130837557;
    public static final int abs__ic_voice_search_api_holo_light = 2130837558;
    public static final int abs__item_background_holo_dark = 2130837559;
    public static final int abs__item_background_holo_light = 2130837560;
    public static final int abs__list_activated_holo = 2130837561;
    public static final int abs__list_divider_holo_dark = 2130837562;
    public static final int abs__list_divider_holo_light = 2130837563;
    public static final int abs__list_focused_holo = 2130837564;
    public static final int abs__list_longpressed_holo = 2130837565;
    public static final int abs__list_pressed_holo_dark = 2130837566;
    public static final int abs__list_pressed_holo_light = 2130837567;
    public static final int abs__list_selector_background_transition_holo_dark = 2130837568;
    public static final int abs__list_selector_background_transition_holo_light = 2130837569;
    public static final int abs__list_selector_disabled_holo_dark = 2130837570;
    public static final int abs__list_selector_disabled_holo_light = 2130837571;
    public static final int abs__list_selector_holo_dark = 2130837572;
    public static final int abs__list_selector_holo_light = 2130837573;
    public static final int abs__menu_dropdown_panel_holo_dark = 2130837574;
    public static final int abs__menu_dropdown_panel_holo_light = 2130837575;
    public static final int abs__progress_bg_holo_dark = 2130837576;
    public static final int abs__progress_bg_holo_light = 2130837577;
    public static final int abs__progress_horizontal_holo_dark = 2130837578;
    public static final int abs__progress_horizontal_holo_light = 2130837579;
    public static final int abs__progress_medium_holo = 2130837580;
    public static final int abs__progress_primary_holo_dark = 2130837581;
    public static final int abs__progress_primary_holo_light = 2130837582;
    public static final int abs__progress_secondary_holo_dark = 2130837583;
    public static final int abs__progress_secondary_holo_light = 2130837584;
    public static final int abs__search_dropdown_dark = 2130837585;
    public static final int abs__search_dropdown_light = 2130837586;
    /**
     * In ASCII a digit sorts before a letter. So abs__spinner_48_inner_holo at 2130837587 and
     * abs__spinner_48_outer_holo at 2130837588 come before abs__spinner_ab_default_holo_dark at
     * 2130837589.
     */
    public static final int abs__spinner_48_inner_holo = 2130837587;
    public static final int abs__spinner_48_outer_holo = 2130837588;
    public static final int abs__spinner_ab_default_holo_dark = 2130837589;
    public static final int abs__spinner_ab_default_holo_light = 2130837590;
    public static final int abs__spinner_ab_disabled_holo_dark = 2130837591;
    public static final int abs__spinner_ab_disabled_holo_light = 2130837592;
    public static final int abs__spinner_ab_focused_holo_dark = 2130837593;
    public static final int abs__spinner_ab_focused_holo_light = 2130837594;
    public static final int abs__spinner_ab_holo_dark = 2130837595;
    public static final int abs__spinner_ab_holo_light = 2130837596;
    public static final int abs__spinner_ab_pressed_holo_dark = 2130837597;
    public static final int abs__spinner_ab_pressed_holo_light = 2130837598;
    public static final int abs__tab_indicator_ab_holo = 2130837599;
    public static final int abs__tab_selected_focused_holo = 2130837600;
    public static final int abs__tab_selected_holo = 2130837601;
    public static final int abs__tab_selected_pressed_holo = 2130837602;
    public static final int abs__tab_unselected_pressed_holo = 2130837603;
    /**
     * Under abs__textfield_, the search_ names come before searchview_ because the underscore,
     * code 95, is lower than v. The last abs__ value, 2130837615, is
     * abs__textfield_searchview_right_holo_light.
     */
    public static final int abs__textfield_search_default_holo_dark = 2130837604;
    public static final int abs__textfield_search_default_holo_light = 2130837605;
    public static final int abs__textfield_search_right_default_holo_dark = 2130837606;
    public static final int abs__textfield_search_right_default_holo_light = 2130837607;
    public static final int abs__textfield_search_right_selected_holo_dark = 2130837608;
    public static final int abs__textfield_search_right_selected_holo_light = 2130837609;
    public static final int abs__textfield_search_selected_holo_dark = 2130837610;
    public static final int abs__textfield_search_selected_holo_light = 2130837611;
    public static final int abs__textfield_searchview_holo_dark = 2130837612;
    public static final int abs__textfield_searchview_holo_light = 2130837613;
    public static final int abs__textfield_searchview_right_holo_dark = 2130837614;
    public static final int abs__textfield_searchview_right_holo_light = 2130837615;
    /**
     * This is 2130837616, the first value after the abs__ run ends at 2130837615, because abs
     * sorts before act.
     */
    public static final int actionbar_item_background = 2130837616;
    public static final int back_soon = 2130837617;
    /**
     * basket_empty, basket_not_ready and basket_ready take 2130837618 to 2130837620. not_ready
     * precedes ready because n precedes r.
     */
    public static final int basket_empty = 2130837618;
    public static final int basket_not_ready = 2130837619;
    public static final int basket_ready = 2130837620;
    /**
     * A bare stem sorts before its longer forms. bg_edittext at 2130837621 therefore comes just
     * before bg_edittext_default at 2130837622 and bg_edittext_focused at 2130837623.
     */
    public static final int bg_edittext = 2130837621;
    public static final int bg_edittext_default = 2130837622;
    public static final int bg_edittext_focused = 2130837623;
    public static final int bg_info_header = 2130837624;
    public static final int bg_searchbox = 2130837625;
    public static final int bg_tear = 2130837626;
    public static final int bg_tear_upside_down = 2130837627;
    public static final int bg_tear_yellow = 2130837628;
    /**
     * As with bg_edittext, btn_basket takes 2130837629, and its longer forms btn_basket_default_bg
     * and btn_basket_pressed_bg take the next two values.
     */
    public static final int btn_basket = 2130837629;
    public static final int btn_basket_default_bg = 2130837630;
    public static final int btn_basket_pressed_bg = 2130837631;
    public static final int btn_edit = 2130837632;
    public static final int btn_green_normal = 2130837633;
    public static final int btn_green_pressed = 2130837634;
    /**
     * The btn_primary and btn_secondary groups are laid out the same way: the bare name, then
     * default, the disabled form, focused and pressed. So each secondary entry is ten above its
     * primary counterpart, for example 2130837635 and 2130837645.
     */
    public static final int btn_primary = 2130837635;
    public static final int btn_primary_default_bg = 2130837636;
    public static final int btn_primary_disbled_bg = 2130837637;
    public static final int btn_primary_focused_bg = 2130837638;
    public static final int btn_primary_pressed_bg = 2130837639;
    /**
     * btn_round at 2130837640 is followed by four state entries up to 2130837644, ordered default,
     * disabled, focused, pressed by spelling.
     */
    public static final int btn_round = 2130837640;
    public static final int btn_round_default = 2130837641;
    public static final int btn_round_disabled = 2130837642;
    public static final int btn_round_focused = 2130837643;
    public static final int btn_round_pressed = 2130837644;
    public static final int btn_secondary = 2130837645;
    public static final int btn_secondary_default_bg = 2130837646;
    public static final int btn_secondary_disbled_bg = 2130837647;
    public static final int btn_secondary_focused_bg = 2130837648;
    public static final int btn_secondary_pressed_bg = 2130837649;
    public static final int btn_tab_normal = 2130837650;
    public static final int btn_tab_pressed = 2130837651;
    /**
     * btnbar_button sorts after every btn_ name because the underscore, code 95, comes before the
     * letter b, code 98. That places it at 2130837652, directly after btn_tab_pressed.
     */
    public static final int btnbar_button = 2130837652;
    public static final int collapsible_arrow_down = 2130837653;
    public static final int collapsible_arrow_up = 2130837654;
    /**
     * The com_facebook_ entries run from 2130837655 to 2130837685. Because com_ sorts ahead of
     * comm, they end just before the common_signin_btn_ group, which starts at 2130837686.
     */
    public static final int com_facebook_button_check = 2130837655;
    public static final int com_facebook_button_check_off = 2130837656;
    public static final int com_facebook_button_check_on = 2130837657;
    public static final int com_facebook_button_grey_focused = 2130837658;
    public static final int com_facebook_button_grey_normal = 2130837659;
    public static final int com_facebook_button_grey_pressed = 2130837660;
    public static final int com_facebook_close = 2130837661;
    public static final int com_facebook_icon = 2130837662;
    public static final int com_facebook_list_divider = 2130837663;
    public static final int com_facebook_list_section_header_background = 2130837664;
    /**
     * loginbutton_blue and its three state forms take 2130837665 to 2130837668. loginbutton_silver
     * follows at 2130837669, and logo follows at 2130837670 because i precedes o.
     */
    public static final int com_facebook_loginbutton_blue = 2130837665;
    public static final int com_facebook_loginbutton_blue_focused = 2130837666;
    public static final int com_facebook_loginbutton_blue_normal = 2130837667;
    public static final int com_facebook_loginbutton_blue_pressed = 2130837668;
    public static final int com_facebook_loginbutton_silver = 2130837669;
    public static final int com_facebook_logo = 2130837670;
    public static final int com_facebook_picker_item_background = 2130837671;
    public static final int com_facebook_picker_list_focused = 2130837672;
    public static final int com_facebook_picker_list_longpressed = 2130837673;
    public static final int com_facebook_picker_list_pressed = 2130837674;
    public static final int com_facebook_picker_list_selector = 2130837675;
    public static final int com_facebook_picker_list_selector_background_transition = 2130837676;
    public static final int com_facebook_picker_list_selector_disabled = 2130837677;
    public static final int com_facebook_picker_top_button = 2130837678;
    public static final int com_facebook_place_default_icon = 2130837679;
    public static final int com_facebook_profile_default_icon = 2130837680;
    public static final int com_facebook_profile_picture_blank_portrait = 2130837681;
    public static final int com_facebook_profile_picture_blank_square = 2130837682;
    public static final int com_facebook_top_background = 2130837683;
    public static final int com_facebook_top_button = 2130837684;
    public static final int com_facebook_usersettingsfragment_background_gradient = 2130837685;
    /**
     * The common_signin_btn_ entries split into an icon set, 2130837686 to 2130837697, and a text
     * set, 2130837698 to 2130837709. Each set lists twelve names with the same suffixes in the
     * same order, so each text entry is exactly twelve above its icon entry. For example,
     * icon_dark is 2130837686 and text_dark is 2130837698.
     */
    public static final int common_signin_btn_icon_dark = 2130837686;
    public static final int common_signin_btn_icon_disabled_dark = 2130837687;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837688;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837689;
    public static final int common_signin_btn_icon_disabled_light = 2130837690;
    public static final int common_signin_btn_icon_focus_dark = 2130837691;
    public static final int common_signin_btn_icon_focus_light = 2130837692;
    public static final int common_signin_btn_icon_light = 2130837693;
    public static final int common_signin_btn_icon_normal_dark = 2130837694;
    public static final int common_signin_btn_icon_normal_light = 2130837695;
    public static final int common_signin_btn_icon_pressed_dark = 2130837696;
    public static final int common_signin_btn_icon_pressed_light = 2130837697;
    public static final int common_signin_btn_text_dark = 2130837698;
    public static final int common_signin_btn_text_disabled_dark = 2130837699;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837700;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837701;
    public static final int common_signin_btn_text_disabled_light = 2130837702;
    public static final int common_signin_btn_text_focus_dark = 2130837703;
    public static final int common_signin_btn_text_focus_light = 2130837704;
    public static final int common_signin_btn_text_light = 2130837705;
    public static final int common_signin_btn_text_normal_dark = 2130837706;
    public static final int common_signin_btn_text_normal_light = 2130837707;
    public static final int common_signin_btn_text_pressed_dark = 2130837708;
    public static final int common_signin_btn_text_pressed_light = 2130837709;
    /**
     * content_section follows the common_ names at 2130837710 because n follows m when content is
     * compared with common.
     */
    public static final int content_section = 2130837710;
    /**
     * The eight custom_tab_indicator entries span 2130837711 to 2130837718. The bare name comes
     * first, then divider, then the selected forms, then the unselected forms.
     */
    public static final int custom_tab_indicator = 2130837711;
    public static final int custom_tab_indicator_divider = 2130837712;
    public static final int custom_tab_indicator_selected = 2130837713;
    public static final int custom_tab_indicator_selected_focused = 2130837714;
    public static final int custom_tab_indicator_selected_pressed = 2130837715;
    public static final int custom_tab_indicator_unselected = 2130837716;
    public static final int custom_tab_indicator_unselected_focused = 2130837717;
    public static final int custom_tab_indicator_unselected_pressed = 2130837718;
    public static final int dash_separator = 2130837719;
    public static final int drawer_shadow = 2130837720;
    public static final int edge_fade = 2130837721;
    public static final int fade_edge_top = 2130837722;
    public static final int graphic_chef_no_results = 2130837723;
    public static final int grey_circle = 2130837724;
    /**
     * Every ic_ name comes before every icon_ name, because the underscore in ic_ is lower than
     * the o in icon. ic_action_cuisine is 2130837725, while icon_add is 2130837748.
     */
    public static final int ic_action_cuisine = 2130837725;
    public static final int ic_action_list = 2130837726;
    public static final int ic_action_map = 2130837727;
    public static final int ic_action_overflow = 2130837728;
    public static final int ic_action_search = 2130837729;
    public static final int ic_action_sort = 2130837730;
    public static final int ic_delete = 2130837731;
    public static final int ic_drawer = 2130837732;
    public static final int ic_edit = 2130837733;
    public static final int ic_launcher = 2130837734;
    public static final int ic_logo = 2130837735;
    /**
     * The five ic_main_nav_ entries, basket through search, hold consecutive values from
     * 2130837736 to 2130837740.
     */
    public static final int ic_main_nav_basket = 2130837736;
    public static final int ic_main_nav_help = 2130837737;
    public static final int ic_main_nav_orders = 2130837738;
    public static final int ic_main_nav_recently_viewed = 2130837739;
    public static final int ic_main_nav_search = 2130837740;
    /**
     * The three ic_map_pin_ entries hold 2130837741 to 2130837743 in the order cluster, default,
     * empty.
     */
    public static final int ic_map_pin_cluster = 2130837741;
    public static final int ic_map_pin_default = 2130837742;
    public static final int ic_map_pin_empty = 2130837743;
    /**
     * The four ic_plusone_ entries run from 2130837744 to 2130837747, ordered medium, small,
     * standard, tall by spelling.
     */
    public static final int ic_plusone_medium_off_client = 2130837744;
    public static final int ic_plusone_small_off_client = 2130837745;
    public static final int ic_plusone_standard_off_client = 2130837746;
    public static final int ic_plusone_tall_off_client = 2130837747;
    /**
     * icon_basket at 2130837749 precedes its longer forms icon_basket_add,
     * icon_basket_add_disabled and icon_basket_green, which take the next three values.
     */
    public static final int icon_add = 2130837748;
    public static final int icon_basket = 2130837749;
    public static final int icon_basket_add = 2130837750;
    public static final int icon_basket_add_disabled = 2130837751;
    public static final int icon_basket_green = 2130837752;
    public static final int icon_btn_basket = 2130837753;
    public static final int icon_clear = 2130837754;
    public static final int icon_connection_error = 2130837755;
    public static final int icon_empty_basket = 2130837756;
    public static final int icon_info = 2130837757;
    public static final int icon_location_disabled = 2130837758;
    public static final int icon_location_enabled = 2130837759;
    public static final int icon_mail = 2130837760;
    public static final int icon_minus = 2130837761;
    public static final int icon_peanut = 2130837762;
    public static final int icon_reply = 2130837763;
    public static final int icon_retry = 2130837764;
    public static final int icon_spicy = 2130837765;
    public static final int icon_sync = 2130837766;
    public static final int icon_tick = 2130837767;
    public static final int icon_vegetarian = 2130837768;
    /**
     * list_item sorts before the list_selector names because i precedes s. list_selector itself at
     * 2130837770 then precedes its three suffixed forms.
     */
    public static final int list_item = 2130837769;
    public static final int list_selector = 2130837770;
    public static final int list_selector_disabled = 2130837771;
    public static final int list_selector_focused = 2130837772;
    public static final int list_selector_no_effect = 2130837773;
    public static final int logo_home = 2130837774;
    public static final int menu_shadow = 2130837775;
    /**
     * nav_list_selector and its disabled and focused forms hold 2130837776 to 2130837778.
     */
    public static final int nav_list_selector = 2130837776;
    public static final int nav_list_selector_disabled = 2130837777;
    public static final int nav_list_selector_focused = 2130837778;
    public static final int offer_rule = 2130837779;
    public static final int offer_tear_shadow = 2130837780;
    public static final int order_info_chef = 2130837781;
    /**
     * The ptr_progress_ names sort before the ptr_progressbar_ names because the underscore is
     * lower than b. So ptr_progress_primary_holo at 2130837784 is immediately followed by the
     * numbered sequence.
     */
    public static final int ptr_progress_horizontal_holo_center = 2130837782;
    public static final int ptr_progress_indeterminate_horizontal_holo = 2130837783;
    public static final int ptr_progress_primary_holo = 2130837784;
    /**
     * These eight entries hold consecutive values, 2130837785 to 2130837792, in step with their
     * suffixes 1 to 8. For these eight, the value equals that of holo1 plus the suffix minus one;
     * holo5, for example, is 2130837785 + 4 = 2130837789.
     */
    public static final int ptr_progressbar_indeterminate_holo1 = 2130837785;
    public static final int ptr_progressbar_indeterminate_holo2 = 2130837786;
    public static final int ptr_progressbar_indeterminate_holo3 = 2130837787;
    public static final int ptr_progressbar_indeterminate_holo4 = 2130837788;
    public static final int ptr_progressbar_indeterminate_holo5 = 2130837789;
    public static final int ptr_progressbar_indeterminate_holo6 = 2130837790;
    public static final int ptr_progressbar_indeterminate_holo7 = 2130837791;
    public static final int ptr_progressbar_indeterminate_holo8 = 2130837792;
    /**
     * The full-size rate_star_ trio, half, off and on, takes 2130837793 to 2130837795, and the
     * small trio follows. ratingbar comes after both trios because e precedes i.
     */
    public static final int rate_star_half = 2130837793;
    public static final int rate_star_off = 2130837794;
    public static final int rate_star_on = 2130837795;
    public static final int rate_star_small_half = 2130837796;
    public static final int rate_star_small_off = 2130837797;
    public static final int rate_star_small_on = 2130837798;
    public static final int ratingbar = 2130837799;
    public static final int ratingbar_large = 2130837800;
    /**
     * search_box at 2130837801 sorts before all serp_ names, because a precedes r in the third
     * letter.
     */
    public static final int search_box = 2130837801;
    public static final int search_box_focused = 2130837802;
    /**
     * The eight serp_ entries occupy 2130837803 to 2130837810.
     */
    public static final int serp_back_soon_decor = 2130837803;
    public static final int serp_closed_decor = 2130837804;
    public static final int serp_collection_decor = 2130837805;
    public static final int serp_default_logo = 2130837806;
    public static final int serp_delivery_decor = 2130837807;
    public static final int serp_delivery_only = 2130837808;
    public static final int serp_new_decor = 2130837809;
    public static final int serp_offer = 2130837810;
    public static final int shadow_rule = 2130837811;
    public static final int splash = 2130837812;
    /**
     * step_01_home to step_03_home sort by their zero-padded two-digit numbers, giving 2130837813,
     * 2130837814 and 2130837815.
     */
    public static final int step_01_home = 2130837813;
    public static final int step_02_home = 2130837814;
    public static final int step_03_home = 2130837815;
    public static final int tear = 2130837817;
    public static final int tear_upside_down = 2130837818;
    /**
     * The seven vpi__ entries run from 2130837819 to 2130837825: the bare tab_indicator first,
     * then the selected forms, then the unselected forms.
     */
    public static final int vpi__tab_indicator = 2130837819;
    public static final int vpi__tab_selected_focused_holo = 2130837820;
    public static final int vpi__tab_selected_holo = 2130837821;
    public static final int vpi__tab_selected_pressed_holo = 2130837822;
    public static final int vpi__tab_unselected_focused_holo = 2130837823;
    public static final int vpi__tab_unselected_holo = 2130837824;
    public static final int vpi__tab_unselected_pressed_holo = 2130837825;
    /**
     * Highest value in the table. At 2130837826 it is still positive and is 16645821 below
     * Integer.MAX_VALUE, 2147483647, so every value here fits in an int without a sign change.
     */
    public static final int yellow_tear_bottom = 2130837826;
}
