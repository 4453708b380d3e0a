/*
 * Maps each string name to a fixed int value through public static final int fields, with no state
 * or behaviour beyond that. Every value shares the high half 0x7f0e, so the entries differ only in
 * their low 16 bits, which run from 0x0000 to 0x0168. Each field is set by a literal, so it is a
 * compile-time constant that Java copies into every class that reads it. A changed value therefore
 * reaches those callers only once they are recompiled too. No two fields share a value, so any of
 * them can serve as a case label in one switch without a duplicate-label error.
 */
package com.renvalio.app;

/**
 * The class is final and declares no constructor, so it gets the implicit public no-argument one,
 * but nothing here depends on an instance and all use goes through the static fields. Every value
 * is positive: the top byte 0x7f leaves the sign bit clear, so 0x7f0e0000 is 2131623936 as a
 * signed int. Ordinary int comparison therefore orders the fields exactly as their hex literals
 * do.
 */
public final class R$string {
    /**
     * This is the lowest value in the class, with a low half of zero. From here to cd_tagline the
     * low half rises by exactly one per field, 0x0000 to 0x0041. Within this run the difference
     * between two values equals their distance in declaration order: app_name minus OK is 0x10,
     * and the two fields are sixteen declarations apart.
     */
    public static final int OK = 0x7f0e0000;
    public static final int abs__action_bar_home_description = 0x7f0e0001;
    public static final int abs__action_bar_up_description = 0x7f0e0002;
    public static final int abs__action_menu_overflow_description = 0x7f0e0003;
    public static final int abs__action_mode_done = 0x7f0e0004;
    public static final int abs__activity_chooser_view_dialog_title_default = 0x7f0e0005;
    public static final int abs__activity_chooser_view_see_all = 0x7f0e0006;
    public static final int abs__activitychooserview_choose_application = 0x7f0e0007;
    public static final int abs__searchview_description_clear = 0x7f0e0008;
    public static final int abs__searchview_description_query = 0x7f0e0009;
    public static final int abs__searchview_description_search = 0x7f0e000a;
    public static final int abs__searchview_description_submit = 0x7f0e000b;
    public static final int abs__searchview_description_voice = 0x7f0e000c;
    public static final int abs__share_action_provider_share_with = 0x7f0e000d;
    public static final int abs__shareactionprovider_share_with = 0x7f0e000e;
    public static final int abs__shareactionprovider_share_with_application = 0x7f0e000f;
    public static final int app_name = 0x7f0e0010;
    public static final int auth_client_needs_enabling_title = 0x7f0e0011;
    public static final int auth_client_needs_installation_title = 0x7f0e0012;
    public static final int auth_client_needs_update_title = 0x7f0e0013;
    public static final int auth_client_play_services_err_notification_msg = 0x7f0e0014;
    public static final int auth_client_requested_by_msg = 0x7f0e0015;
    public static final int auth_client_using_bad_version_title = 0x7f0e0016;
    public static final int button_acknowledgements = 0x7f0e0017;
    public static final int button_add_items = 0x7f0e0018;
    public static final int button_add_more_items = 0x7f0e0019;
    public static final int button_add_to_basket = 0x7f0e001a;
    public static final int button_allergy = 0x7f0e001b;
    public static final int button_basket = 0x7f0e001c;
    public static final int button_call_just_eat = 0x7f0e001d;
    public static final int button_call_takeaway = 0x7f0e001e;
    public static final int button_change = 0x7f0e001f;
    public static final int button_choose_combo_option = 0x7f0e0020;
    public static final int button_clear_preferences = 0x7f0e0021;
    public static final int button_collection = 0x7f0e0022;
    public static final int button_cookies = 0x7f0e0023;
    public static final int button_delivery = 0x7f0e0024;
    public static final int button_done = 0x7f0e0025;
    public static final int button_eula = 0x7f0e0026;
    public static final int button_find_takeaway = 0x7f0e0027;
    public static final int button_go_back_to_basket = 0x7f0e0028;
    public static final int button_go_to_checkout = 0x7f0e0029;
    public static final int button_help = 0x7f0e002a;
    public static final int button_next = 0x7f0e002b;
    public static final int button_option_done = 0x7f0e002c;
    public static final int button_privacy = 0x7f0e002d;
    public static final int button_search_again = 0x7f0e002e;
    public static final int button_search_takeaways = 0x7f0e002f;
    public static final int button_show_on_map = 0x7f0e0030;
    public static final int button_take_me_back = 0x7f0e0031;
    public static final int button_tandc = 0x7f0e0032;
    public static final int button_updating = 0x7f0e0033;
    public static final int button_view_menu = 0x7f0e0034;
    public static final int cancel = 0x7f0e0035;
    /**
     * The cd_ fields hold 0x7f0e0036 to 0x7f0e0041 without a break, twelve values for twelve
     * fields. They close the first run in which declaration order and numeric order agree.
     */
    public static final int cd_add_button = 0x7f0e0036;
    public static final int cd_category_basket_count = 0x7f0e0037;
    public static final int cd_chef_no_results = 0x7f0e0038;
    public static final int cd_icon_peanut = 0x7f0e0039;
    public static final int cd_icon_spicy = 0x7f0e003a;
    public static final int cd_icon_vegetarian = 0x7f0e003b;
    public static final int cd_logo = 0x7f0e003c;
    public static final int cd_offer = 0x7f0e003d;
    public static final int cd_product_item_status = 0x7f0e003e;
    public static final int cd_remove_button = 0x7f0e003f;
    public static final int cd_restaurant_item_logo = 0x7f0e0040;
    public static final int cd_tagline = 0x7f0e0041;
    /**
     * From here the values stop rising with declaration order. These com_facebook_ entries hold
     * 0x7f0e005e to 0x7f0e0076, while the com_renvalio_app_ui_ entries declared below them hold the
     * lower range 0x7f0e0042 to 0x7f0e005d. Code must not assume that field order, name order and
     * numeric order agree.
     */
    public static final int com_facebook_choose_friends = 0x7f0e005e;
    public static final int com_facebook_dialogloginactivity_ok_button = 0x7f0e005f;
    public static final int com_facebook_internet_permission_error_message = 0x7f0e0060;
    public static final int com_facebook_internet_permission_error_title = 0x7f0e0061;
    public static final int com_facebook_loading = 0x7f0e0062;
    public static final int com_facebook_loginview_cancel_action = 0x7f0e0063;
    public static final int com_facebook_loginview_log_in_button = 0x7f0e0064;
    public static final int com_facebook_loginview_log_out_action = 0x7f0e0065;
    public static final int com_facebook_loginview_log_out_button = 0x7f0e0066;
    public static final int com_facebook_loginview_logged_in_as = 0x7f0e0067;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f0e0068;
    public static final int com_facebook_logo_content_description = 0x7f0e0069;
    public static final int com_facebook_nearby = 0x7f0e006a;
    public static final int com_facebook_picker_done_button_text = 0x7f0e006b;
    public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f0e006c;
    public static final int com_facebook_placepicker_subtitle_format = 0x7f0e006d;
    public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f0e006e;
    public static final int com_facebook_requesterror_password_changed = 0x7f0e006f;
    public static final int com_facebook_requesterror_permissions = 0x7f0e0070;
    public static final int com_facebook_requesterror_reconnect = 0x7f0e0071;
    public static final int com_facebook_requesterror_relogin = 0x7f0e0072;
    public static final int com_facebook_requesterror_web_login = 0x7f0e0073;
    public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f0e0074;
    public static final int com_facebook_usersettingsfragment_logged_in = 0x7f0e0075;
    public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f0e0076;
    /**
     * This block begins at 0x7f0e0042, one past cd_tagline at 0x7f0e0041, and ends at 0x7f0e005d,
     * one below com_facebook_choose_friends. Together with the fields above and the com_facebook_
     * block, it covers 0x0000 through 0x0076 with no value missing. Sorting the fields by value
     * rather than by declaration therefore places this whole block between cd_tagline and
     * com_facebook_choose_friends.
     */
    public static final int com_renvalio_app_ui_BasketActivity = 0x7f0e0042;
    public static final int com_renvalio_app_ui_CheckoutActivity = 0x7f0e0043;
    public static final int com_renvalio_app_ui_FindRestaurantFragment = 0x7f0e0044;
    public static final int com_renvalio_app_ui_HelpFragment = 0x7f0e0045;
    public static final int com_renvalio_app_ui_HomeActivity = 0x7f0e0046;
    public static final int com_renvalio_app_ui_InfoActivity = 0x7f0e0047;
    public static final int com_renvalio_app_ui_JEIsClosedActivity = 0x7f0e0048;
    public static final int com_renvalio_app_ui_MainActivity = 0x7f0e0049;
    public static final int com_renvalio_app_ui_MapActivity = 0x7f0e004a;
    public static final int com_renvalio_app_ui_MenuCategoryActivity = 0x7f0e004b;
    public static final int com_renvalio_app_ui_MenuFragment = 0x7f0e004c;
    public static final int com_renvalio_app_ui_OrderDetailsActivity = 0x7f0e004d;
    public static final int com_renvalio_app_ui_OrderListFragment = 0x7f0e004e;
    public static final int com_renvalio_app_ui_RecentlyViewedRestaurantsFragment = 0x7f0e004f;
    public static final int com_renvalio_app_ui_RestaurantActivity = 0x7f0e0050;
    public static final int com_renvalio_app_ui_RestaurantInfoFragment = 0x7f0e0051;
    public static final int com_renvalio_app_ui_RestaurantResultsActivity = 0x7f0e0052;
    public static final int com_renvalio_app_ui_RestaurantResultsFilterActivity = 0x7f0e0053;
    public static final int com_renvalio_app_ui_RestaurantResultsFragment = 0x7f0e0054;
    public static final int com_renvalio_app_ui_RestaurantsClusteredMapFragment = 0x7f0e0055;
    public static final int com_renvalio_app_ui_RestaurantsMapFragment = 0x7f0e0056;
    public static final int com_renvalio_app_ui_ReviewListFragment = 0x7f0e0057;
    public static final int com_renvalio_app_ui_info_AcknowledgementsActivity = 0x7f0e0058;
    public static final int com_renvalio_app_ui_info_CookiesPolicyActivity = 0x7f0e0059;
    public static final int com_renvalio_app_ui_info_EulaActivity = 0x7f0e005a;
    public static final int com_renvalio_app_ui_info_PrivacyPolicyActivity = 0x7f0e005b;
    public static final int com_renvalio_app_ui_info_TermsAndConditionsActivity = 0x7f0e005c;
    public static final int com_renvalio_app_ui_wizard_AddComplexItemWizard = 0x7f0e005d;
    /**
     * From here to the last field, declaration order and numeric order agree again. This field
     * takes 0x7f0e0077, one past com_facebook_usersettingsfragment_not_logged_in, and each later
     * field holds a higher value than the one declared before it. Not every step is one, though,
     * so code must not reach the next field by adding 1 to a value.
     */
    public static final int common_google_play_services_enable_button = 0x7f0e0077;
    public static final int common_google_play_services_enable_text = 0x7f0e0078;
    public static final int common_google_play_services_enable_title = 0x7f0e0079;
    public static final int common_google_play_services_install_button = 0x7f0e007a;
    public static final int common_google_play_services_install_text_phone = 0x7f0e007b;
    public static final int common_google_play_services_install_text_tablet = 0x7f0e007c;
    public static final int common_google_play_services_install_title = 0x7f0e007d;
    public static final int common_google_play_services_invalid_account_text = 0x7f0e007e;
    public static final int common_google_play_services_invalid_account_title = 0x7f0e007f;
    public static final int common_google_play_services_network_error_text = 0x7f0e0080;
    public static final int common_google_play_services_network_error_title = 0x7f0e0081;
    public static final int common_google_play_services_unknown_issue = 0x7f0e0082;
    public static final int common_google_play_services_unsupported_date_text = 0x7f0e0083;
    public static final int common_google_play_services_unsupported_text = 0x7f0e0084;
    public static final int common_google_play_services_unsupported_title = 0x7f0e0085;
    public static final int common_google_play_services_update_button = 0x7f0e0086;
    public static final int common_google_play_services_update_text = 0x7f0e0087;
    public static final int common_google_play_services_update_title = 0x7f0e0088;
    public static final int common_signin_button_text = 0x7f0e0089;
    public static final int common_signin_button_text_long = 0x7f0e008a;
    /**
     * From delete at 0x7f0e008b to dialog_message_forced_update at 0x7f0e009d every step is one:
     * nineteen fields hold nineteen consecutive values before the first gap in the numbering.
     */
    public static final int delete = 0x7f0e008b;
    public static final int desc_deal = 0x7f0e008c;
    public static final int desc_menu_fee_equal_above_below = 0x7f0e008d;
    public static final int desc_menu_fee_negative_below = 0x7f0e008e;
    public static final int desc_menu_fee_positive_above_negative_above = 0x7f0e008f;
    public static final int desc_menu_fee_positive_above_negative_below = 0x7f0e0090;
    public static final int desc_menu_fee_positive_below = 0x7f0e0091;
    public static final int desc_menu_fee_zero_above_below = 0x7f0e0092;
    public static final int description_lorem = 0x7f0e0093;
    public static final int description_lorem_short = 0x7f0e0094;
    public static final int dialog_body_dietary = 0x7f0e0095;
    public static final int dialog_logout_err = 0x7f0e0096;
    public static final int dialog_logout_message = 0x7f0e0097;
    public static final int dialog_logout_ok = 0x7f0e0098;
    public static final int dialog_logout_title = 0x7f0e0099;
    public static final int dialog_message_basket_timed_out = 0x7f0e009a;
    public static final int dialog_message_connection_error = 0x7f0e009b;
    public static final int dialog_message_enable_location = 0x7f0e009c;
    public static final int dialog_message_forced_update = 0x7f0e009d;
    /**
     * No field holds 0x7f0e009e: the value jumps from 0x7f0e009d on the line above to 0x7f0e009f
     * here. This is the first of exactly seven such holes between 0x7f0e0000 and 0x7f0e0168. The
     * class declares 354 fields over 361 possible values, so a loop over that full range meets
     * seven values that no field in this class names.
     */
    public static final int dialog_message_recommend_update = 0x7f0e009f;
    public static final int dialog_message_service_error = 0x7f0e00a0;
    public static final int dialog_message_switch_basket = 0x7f0e00a1;
    public static final int dialog_message_switch_menu = 0x7f0e00a2;
    public static final int dialog_negative_button_enable_location = 0x7f0e00a3;
    public static final int dialog_negative_button_no_network = 0x7f0e00a4;
    public static final int dialog_negative_button_service_error = 0x7f0e00a5;
    public static final int dialog_negative_button_stack_trace = 0x7f0e00a6;
    public static final int dialog_negative_button_switch_basket = 0x7f0e00a7;
    public static final int dialog_negative_button_switch_menu = 0x7f0e00a8;
    public static final int dialog_negative_button_update = 0x7f0e00a9;
    public static final int dialog_positive_button_basket_timed_out = 0x7f0e00aa;
    /**
     * This is the second hole: 0x7f0e00ab belongs to no field. It sits between
     * dialog_positive_button_basket_timed_out at 0x7f0e00aa and this field at 0x7f0e00ac, so the
     * dialog_positive_button_ run is not contiguous.
     */
    public static final int dialog_positive_button_enable_location = 0x7f0e00ac;
    public static final int dialog_positive_button_no_network = 0x7f0e00ad;
    public static final int dialog_positive_button_ok = 0x7f0e00ae;
    public static final int dialog_positive_button_service_error = 0x7f0e00af;
    public static final int dialog_positive_button_stack_trace = 0x7f0e00b0;
    public static final int dialog_positive_button_switch_basket = 0x7f0e00b1;
    public static final int dialog_positive_button_switch_menu = 0x7f0e00b2;
    public static final int dialog_positive_button_update = 0x7f0e00b3;
    public static final int dialog_title_acknowledgements = 0x7f0e00b4;
    public static final int dialog_title_basket_timed_out = 0x7f0e00b5;
    public static final int dialog_title_connection_error = 0x7f0e00b6;
    public static final int dialog_title_cookies = 0x7f0e00b7;
    public static final int dialog_title_dietary = 0x7f0e00b8;
    public static final int dialog_title_enable_location = 0x7f0e00b9;
    public static final int dialog_title_eula = 0x7f0e00ba;
    /**
     * This is the third hole: 0x7f0e00bb is skipped between dialog_title_eula at 0x7f0e00ba and
     * this field at 0x7f0e00bc. The dialog_title_ names sit next to each other, but their values
     * have a gap here.
     */
    public static final int dialog_title_privacy = 0x7f0e00bc;
    public static final int dialog_title_service_error = 0x7f0e00bd;
    public static final int dialog_title_switch_basket = 0x7f0e00be;
    public static final int dialog_title_switch_menu = 0x7f0e00bf;
    public static final int dialog_title_tandc = 0x7f0e00c0;
    public static final int dialog_title_update = 0x7f0e00c1;
    public static final int dummy_price = 0x7f0e00c2;
    public static final int dummy_quantity = 0x7f0e00c3;
    public static final int edit = 0x7f0e00c4;
    public static final int ga_developer_trackingId = 0x7f0e00c5;
    /**
     * This is the fourth hole: no field holds 0x7f0e00c6. The value steps from 0x7f0e00c5 for
     * ga_developer_trackingId straight to 0x7f0e00c7 here, and gtm_debug_container_id then follows
     * at 0x7f0e00c8.
     */
    public static final int gtm_container_id = 0x7f0e00c7;
    public static final int gtm_debug_container_id = 0x7f0e00c8;
    public static final int heading_info = 0x7f0e00c9;
    public static final int heading_opening_hours = 0x7f0e00ca;
    public static final int hello_blank_fragment = 0x7f0e00cb;
    /**
     * This is the fifth hole: 0x7f0e00cc is skipped. As a result this field takes 0x7f0e00cd, two
     * past hello_blank_fragment at 0x7f0e00cb rather than one.
     */
    public static final int hint_input_postcode = 0x7f0e00cd;
    public static final int hint_search = 0x7f0e00ce;
    public static final int home_step_1 = 0x7f0e00cf;
    public static final int home_step_2 = 0x7f0e00d0;
    public static final int home_step_3 = 0x7f0e00d1;
    public static final int info_connection_error = 0x7f0e00d2;
    public static final int just_eat_phone_number = 0x7f0e00d3;
    public static final int label_app_offline_header_general = 0x7f0e00d4;
    public static final int label_app_offline_header_nye = 0x7f0e00d5;
    public static final int label_app_offline_header_xmas = 0x7f0e00d6;
    public static final int label_app_offline_sub_text_general = 0x7f0e00d7;
    public static final int label_app_offline_sub_text_nye = 0x7f0e00d8;
    public static final int label_app_offline_sub_text_xmas = 0x7f0e00d9;
    public static final int label_closed = 0x7f0e00da;
    public static final int label_collect_at = 0x7f0e00db;
    public static final int label_content_in_other_basket = 0x7f0e00dc;
    public static final int label_currently_offline = 0x7f0e00dd;
    public static final int label_debug_settings = 0x7f0e00de;
    public static final int label_delivery_fee = 0x7f0e00df;
    public static final int label_discount = 0x7f0e00e0;
    public static final int label_drive_distance = 0x7f0e00e1;
    /**
     * The sixth and seventh holes come together here: both 0x7f0e00e2 and 0x7f0e00e3 are unused, a
     * step of three from label_drive_distance at 0x7f0e00e1. From this field to the end of the
     * class the low half again rises by exactly one per field, 0x00e4 to 0x0168. Across those 133
     * fields, the difference between two values equals their distance in declaration order.
     */
    public static final int label_finding_location = 0x7f0e00e4;
    public static final int label_from = 0x7f0e00e5;
    public static final int label_halal = 0x7f0e00e6;
    public static final int label_items = 0x7f0e00e7;
    public static final int label_last_order_collection = 0x7f0e00e8;
    public static final int label_last_order_delivery = 0x7f0e00e9;
    public static final int label_last_order_estimated_delivery_time = 0x7f0e00ea;
    public static final int label_last_order_having_trouble_content = 0x7f0e00eb;
    public static final int label_last_order_having_trouble_heading = 0x7f0e00ec;
    public static final int label_last_order_number = 0x7f0e00ed;
    public static final int label_last_order_number_heading = 0x7f0e00ee;
    public static final int label_last_order_still_need_help_content = 0x7f0e00ef;
    public static final int label_last_order_still_need_help_heading = 0x7f0e00f0;
    public static final int label_loading = 0x7f0e00f1;
    public static final int label_loading_basket = 0x7f0e00f2;
    public static final int label_loading_checkout = 0x7f0e00f3;
    public static final int label_loading_menu = 0x7f0e00f4;
    public static final int label_loading_orders = 0x7f0e00f5;
    public static final int label_loading_restaurant = 0x7f0e00f6;
    public static final int label_loading_results = 0x7f0e00f7;
    public static final int label_lorem_num_ratings = 0x7f0e00f8;
    public static final int label_lorem_number = 0x7f0e00f9;
    public static final int label_lorem_postcode = 0x7f0e00fa;
    public static final int label_lorem_telephone = 0x7f0e00fb;
    public static final int label_lorem_time = 0x7f0e00fc;
    public static final int label_midnight = 0x7f0e00fd;
    public static final int label_no_orders = 0x7f0e00fe;
    public static final int label_no_recently_viewed_restaurants = 0x7f0e00ff;
    public static final int label_no_restaurants_found = 0x7f0e0100;
    public static final int label_no_reviews = 0x7f0e0101;
    public static final int label_noon = 0x7f0e0102;
    public static final int label_opening_time = 0x7f0e0103;
    public static final int label_order_total = 0x7f0e0104;
    public static final int label_postcode = 0x7f0e0105;
    public static final int label_replied = 0x7f0e0106;
    public static final int label_sorry_closed_info_banner = 0x7f0e0107;
    public static final int label_sorry_closed_info_banner_no_opening_time = 0x7f0e0108;
    public static final int label_sponsored = 0x7f0e0109;
    public static final int label_subtotal = 0x7f0e010a;
    public static final int label_sum_total = 0x7f0e010b;
    public static final int label_support_email_subject = 0x7f0e010c;
    public static final int label_today = 0x7f0e010d;
    public static final int label_total = 0x7f0e010e;
    public static final int label_version = 0x7f0e010f;
    public static final int label_why_cannot_see_orders = 0x7f0e0110;
    public static final int label_why_cannot_see_recent_views = 0x7f0e0111;
    public static final int label_yellow_tear = 0x7f0e0112;
    public static final int label_yesterday = 0x7f0e0113;
    public static final int location_client_powered_by_google = 0x7f0e0114;
    public static final int no = 0x7f0e0115;
    /**
     * The pref_ and pref_key_ fields with matching suffixes are not linked by a fixed offset.
     * pref_api_server is 0x7f0e0117 and pref_key_api_server is 0x7f0e011e, seven apart, and the
     * host-header pair is also seven apart. However, pref_clear_debug_settings and
     * pref_key_clear_debug_settings are only four apart. One of these values can therefore never
     * be computed from its partner.
     */
    public static final int pref_api_host_header = 0x7f0e0116;
    public static final int pref_api_server = 0x7f0e0117;
    public static final int pref_api_server_custom_used = 0x7f0e0118;
    public static final int pref_api_server_defaults = 0x7f0e0119;
    public static final int pref_api_server_not_set = 0x7f0e011a;
    public static final int pref_clear_debug_settings = 0x7f0e011b;
    public static final int pref_debug_crash_app = 0x7f0e011c;
    public static final int pref_key_api_host_header = 0x7f0e011d;
    public static final int pref_key_api_server = 0x7f0e011e;
    public static final int pref_key_clear_debug_settings = 0x7f0e011f;
    public static final int pref_key_custom_api_server = 0x7f0e0120;
    public static final int pref_key_debug_crash_app = 0x7f0e0121;
    public static final int pref_key_save_db_to_sdcard = 0x7f0e0122;
    public static final int pref_key_version = 0x7f0e0123;
    public static final int pref_save_db_to_sdcard = 0x7f0e0124;
    public static final int pref_version = 0x7f0e0125;
    public static final int pull_to_refresh_pull_label = 0x7f0e0126;
    public static final int pull_to_refresh_refreshing_label = 0x7f0e0127;
    public static final int pull_to_refresh_release_label = 0x7f0e0128;
    public static final int retry = 0x7f0e0129;
    /**
     * The title_ fields hold 0x7f0e012a through 0x7f0e0158 with no gaps, 47 values for 47 fields.
     * Inside this block, the value of any title_ field equals title_activity_checkout plus that
     * field's position after it in declaration order.
     */
    public static final int title_activity_checkout = 0x7f0e012a;
    public static final int title_activity_checkout_order_complete = 0x7f0e012b;
    public static final int title_activity_find_restaurant_results = 0x7f0e012c;
    public static final int title_activity_home = 0x7f0e012d;
    public static final int title_activity_main = 0x7f0e012e;
    public static final int title_activity_orders = 0x7f0e012f;
    public static final int title_all_cuisines = 0x7f0e0130;
    public static final int title_basket = 0x7f0e0131;
    public static final int title_basket_header_title = 0x7f0e0132;
    public static final int title_bogof = 0x7f0e0133;
    public static final int title_cct = 0x7f0e0134;
    public static final int title_help = 0x7f0e0135;
    public static final int title_lorem = 0x7f0e0136;
    public static final int title_main_nav_basket = 0x7f0e0137;
    public static final int title_main_nav_find_restaurants = 0x7f0e0138;
    public static final int title_main_nav_help = 0x7f0e0139;
    public static final int title_main_nav_orders = 0x7f0e013a;
    public static final int title_main_nav_recently_viewed = 0x7f0e013b;
    public static final int title_menu = 0x7f0e013c;
    public static final int title_menu_all_cuisines = 0x7f0e013d;
    public static final int title_menu_cancel = 0x7f0e013e;
    public static final int title_menu_collection = 0x7f0e013f;
    public static final int title_menu_cuisine = 0x7f0e0140;
    public static final int title_menu_debug = 0x7f0e0141;
    public static final int title_menu_delivery = 0x7f0e0142;
    public static final int title_menu_list = 0x7f0e0143;
    public static final int title_menu_map = 0x7f0e0144;
    public static final int title_menu_search = 0x7f0e0145;
    public static final int title_menu_sort = 0x7f0e0146;
    public static final int title_menu_sort_az = 0x7f0e0147;
    public static final int title_menu_sort_best_match = 0x7f0e0148;
    public static final int title_menu_sort_distance = 0x7f0e0149;
    public static final int title_menu_sort_offer = 0x7f0e014a;
    public static final int title_menu_sort_rating = 0x7f0e014b;
    public static final int title_order_details = 0x7f0e014c;
    public static final int title_orders = 0x7f0e014d;
    public static final int title_recently_viewed = 0x7f0e014e;
    public static final int title_restaurant_info = 0x7f0e014f;
    public static final int title_restaurant_menu = 0x7f0e0150;
    public static final int title_restaurant_reviews = 0x7f0e0151;
    public static final int title_send_email = 0x7f0e0152;
    public static final int title_wizard_choice = 0x7f0e0153;
    public static final int title_wizard_choose_accessories = 0x7f0e0154;
    public static final int title_wizard_choose_combo_option = 0x7f0e0155;
    public static final int title_wizard_choose_combo_option_summary = 0x7f0e0156;
    public static final int title_wizard_choose_required_accessories = 0x7f0e0157;
    public static final int title_wizard_choose_synonym = 0x7f0e0158;
    public static final int toast_add_items_to_basket = 0x7f0e0159;
    public static final int toast_choose_takeaway_or_delivery = 0x7f0e015a;
    public static final int toast_dial_unavailable = 0x7f0e015b;
    public static final int toast_enter_postcode = 0x7f0e015c;
    public static final int toast_invalid_location = 0x7f0e015d;
    public static final int toast_item_unavailable = 0x7f0e015e;
    public static final int toast_location_unavailable = 0x7f0e015f;
    public static final int toast_menu_unavailable = 0x7f0e0160;
    public static final int toast_network_error = 0x7f0e0161;
    public static final int toast_press_back_to_cancel_wizard = 0x7f0e0162;
    public static final int toast_restaurant_closed = 0x7f0e0163;
    public static final int toast_restaurant_closed_adding_items = 0x7f0e0164;
    public static final int toast_restaurant_not_found = 0x7f0e0165;
    public static final int toast_restaurant_offline = 0x7f0e0166;
    public static final int try_again = 0x7f0e0167;
    /**
     * This is the highest value in the class, 0x7f0e0168, which is 0x168 or 360 above OK. The 354
     * fields and seven holes account for every low value from 0x0000 to 0x0168 exactly once. A
     * table indexed by the low 16 bits would therefore need 361 slots, seven of them matching no
     * field here.
     */
    public static final int yes = 0x7f0e0168;
}
