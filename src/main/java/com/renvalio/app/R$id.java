/*
 * Declares a flat table of named int constants that other code reads by name, as in
 * R$id.basket_count. Nothing here runs, and no field depends on another. Each field is a
 * compile-time constant, so Java copies its number into every class that uses it when that class
 * is compiled, and a changed value reaches those classes only after they are recompiled too.
 * Names, not positions, are what callers rely on: the lines are mostly alphabetical while the
 * values are not, so reordering lines changes nothing, but renaming a field breaks every reference
 * to it.
 */
package com.renvalio.app;

/**
 * Being final, the class cannot be subclassed, and it holds no instance state, so its members are
 * only useful through static access. The dollar sign in the name is an ordinary identifier
 * character in Java and must be kept when referring to the class.
 */
public final class R$id {
	/**
	 * The abs__ prefix is part of each name and selects a different number from a same-suffix
	 * plain name: abs__checkbox is 2131361870 while checkbox is 2131362076, and abs__title is
	 * 2131361867 while title is 2131362050. Numeric order also differs from name order:
	 * abs__action_bar_container is 2131361873, one below abs__action_bar.
	 */
	public static final int abs__action_bar = 2131361874;
	public static final int abs__action_bar_container = 2131361873;
	public static final int abs__action_bar_subtitle = 2131361857;
	public static final int abs__action_bar_title = 2131361856;
	public static final int abs__action_context_bar = 2131361875;
	public static final int abs__action_menu_divider = 2131361815;
	public static final int abs__action_menu_presenter = 2131361816;
	public static final int abs__action_mode_bar = 2131361878;
	public static final int abs__action_mode_bar_stub = 2131361877;
	public static final int abs__action_mode_close_button = 2131361860;
	public static final int abs__activity_chooser_view_content = 2131361861;
	public static final int abs__checkbox = 2131361870;
	public static final int abs__content = 2131361869;
	public static final int abs__default_activity_button = 2131361864;
	public static final int abs__expand_activities_button = 2131361862;
	public static final int abs__home = 2131361817;
	public static final int abs__icon = 2131361866;
	public static final int abs__image = 2131361863;
	public static final int abs__imageButton = 2131361858;
	public static final int abs__list_item = 2131361865;
	public static final int abs__progress_circular = 2131361818;
	public static final int abs__progress_horizontal = 2131361819;
	public static final int abs__radio = 2131361872;
	public static final int abs__search_badge = 2131361881;
	public static final int abs__search_bar = 2131361880;
	public static final int abs__search_button = 2131361882;
	public static final int abs__search_close_btn = 2131361887;
	public static final int abs__search_edit_frame = 2131361883;
	public static final int abs__search_go_btn = 2131361889;
	public static final int abs__search_mag_icon = 2131361884;
	public static final int abs__search_plate = 2131361885;
	public static final int abs__search_src_text = 2131361886;
	public static final int abs__search_voice_btn = 2131361890;
	public static final int abs__shortcut = 2131361871;
	public static final int abs__split_action_bar = 2131361876;
	public static final int abs__submit_area = 2131361888;
	public static final int abs__textButton = 2131361859;
	public static final int abs__title = 2131361867;
	public static final int abs__titleDivider = 2131361868;
	public static final int abs__up = 2131361820;
	public static final int actionbar_search_view = 2131361821;
	/**
	 * Sharing a name prefix does not make values adjacent: basket_tear is 2131361950 and
	 * basket_buttons is 2131361951, but basket_count jumps to 2131362061 and basket_indicator to
	 * 2131362074, so no code should infer a group from a numeric range.
	 */
	public static final int basket_buttons = 2131361951;
	public static final int basket_count = 2131362061;
	public static final int basket_heading_container = 2131362010;
	public static final int basket_heading_text = 2131362011;
	public static final int basket_indicator = 2131362074;
	public static final int basket_logo = 2131362005;
	public static final int basket_tear = 2131361950;
	/**
	 * bold falls in the consecutive run that starts at light (2131361792) and ends at large
	 * (2131361814); the members of that run are spread through the alphabetical listing.
	 */
	public static final int bold = 2131361794;
	public static final int bolder = 2131361795;
	public static final int bottom = 2131361811;
	public static final int button_acknowledgements = 2131361977;
	public static final int button_add = 2131362051;
	public static final int button_add_items = 2131361953;
	public static final int button_call_just_eat = 2131362107;
	public static final int button_call_takeaway = 2131362105;
	public static final int button_cookies = 2131361975;
	public static final int button_debug_settings = 2131361966;
	public static final int button_delivery_collection = 2131362021;
	public static final int button_edit = 2131362012;
	public static final int button_eula = 2131361979;
	public static final int button_finish = 2131361907;
	public static final int button_geolookup = 2131362039;
	public static final int button_go_to_checkout = 2131361952;
	public static final int button_logout = 2131361981;
	public static final int button_next = 2131361906;
	public static final int button_no_orders = 2131361989;
	public static final int button_no_recently_viewed_restaurants = 2131361990;
	public static final int button_overlay_text = 2131362034;
	public static final int button_overlay_updating = 2131361955;
	public static final int button_privacy = 2131361973;
	public static final int button_remove = 2131362054;
	public static final int button_search = 2131362042;
	public static final int button_search_again = 2131361991;
	public static final int button_show_on_map = 2131362000;
	public static final int button_take_me_back = 2131361954;
	public static final int button_tandc = 2131361971;
	public static final int button_view_menu = 2131362103;
	public static final int center_point = 2131361919;
	/**
	 * Listing order is only roughly alphabetical: checkable precedes chef, yet checkbox, which
	 * sorts before chef, comes after it. Lookups go by name, so this has no effect on behaviour.
	 */
	public static final int checkable = 2131361822;
	public static final int chef = 2131361964;
	public static final int checkbox = 2131362076;
	public static final int closed_image = 2131361983;
	public static final int container_basket_root = 2131361959;
	public static final int container_content = 2131361896;
	public static final int container_crumbs = 2131362028;
	public static final int container_description = 2131362026;
	public static final int container_empty = 2131361962;
	public static final int container_error = 2131361898;
	/**
	 * Phone and tablet error containers have separate values, 2131361918 and 2131361922. A caller
	 * using one layout variant must ask for the matching name, because the other value refers to a
	 * different entry.
	 */
	public static final int container_error_phone = 2131361918;
	public static final int container_error_tablet = 2131361922;
	public static final int container_filter_restaurants_root = 2131361961;
	public static final int container_menu_description = 2131362016;
	public static final int container_opening_hours = 2131362004;
	public static final int container_product_list_root = 2131361988;
	public static final int container_progress = 2131361894;
	public static final int container_restaurant_info_root = 2131361996;
	public static final int container_restaurant_results_root = 2131361986;
	public static final int container_wizard_footer = 2131361905;
	public static final int crumb_title = 2131362030;
	public static final int cuisine = 2131362079;
	public static final int customer_comments = 2131362086;
	public static final int customer_name = 2131362084;
	public static final int customer_review = 2131362083;
	public static final int customer_review_date = 2131362085;
	public static final int description = 2131362027;
	/**
	 * The dialog_ entries take the consecutive values 2131361823 through 2131361839, seventeen in
	 * all. The run continues without a gap through the menu_filter, menu_sort, nav_, operation_
	 * and ptr_ entries up to 2131361855.
	 */
	public static final int dialog_acknowledgements = 2131361823;
	public static final int dialog_basket_timed_out = 2131361824;
	public static final int dialog_cookies = 2131361825;
	public static final int dialog_dietary = 2131361826;
	public static final int dialog_enable_location = 2131361827;
	public static final int dialog_logout = 2131361828;
	public static final int dialog_no_network = 2131361829;
	public static final int dialog_no_network_in_webview = 2131361830;
	public static final int dialog_privacy = 2131361831;
	public static final int dialog_prompt_postcode = 2131361832;
	public static final int dialog_server_error = 2131361833;
	public static final int dialog_stack_trace = 2131361834;
	public static final int dialog_switch_basket = 2131361835;
	public static final int dialog_switch_delivery_collection = 2131361836;
	public static final int dialog_tandc = 2131361837;
	public static final int dialog_update_forced = 2131361838;
	public static final int dialog_update_recommend = 2131361839;
	public static final int disableHome = 2131361807;
	public static final int drawer_layout = 2131361891;
	public static final int edit_query = 2131361879;
	/**
	 * Landscape and portrait variants are distinct pairs: the action buttons are 2131361903 and
	 * 2131361901, and the content entries are 2131361902 and 2131361900. Code that chooses by
	 * orientation must keep the button and the content from the same pair.
	 */
	public static final int error_action_button_landscape = 2131361903;
	public static final int error_action_button_portrait = 2131361901;
	public static final int error_content_landscape = 2131361902;
	public static final int error_content_portrait = 2131361900;
	public static final int error_pane_button_retry = 2131362035;
	public static final int error_text = 2131361899;
	public static final int find_restaurant_form_container = 2131362036;
	/**
	 * footer_progress, footer_error and footer_error_button_retry hold three consecutive values,
	 * 2131361956 to 2131361958, even though their lines are not next to each other.
	 */
	public static final int footer_error = 2131361957;
	public static final int footer_error_button_retry = 2131361958;
	public static final int footer_progress = 2131361956;
	public static final int fragment_je_is_closed = 2131361911;
	public static final int fragment_recently_viewed = 2131361916;
	public static final int fragment_wizard_list_page_root = 2131361987;
	public static final int geolookup_progress = 2131362041;
	public static final int header_text = 2131361984;
	public static final int header_title = 2131362029;
	public static final int heading_menu = 2131362015;
	public static final int help_acknowledgements_div = 2131361978;
	public static final int help_cookies_div = 2131361976;
	public static final int help_customer_care_div = 2131361970;
	public static final int help_email_container = 2131361967;
	public static final int help_eula_div = 2131361980;
	public static final int help_privacy_policy_div = 2131361974;
	public static final int help_tac_div = 2131361972;
	public static final int home_content = 2131361910;
	public static final int homeAsUp = 2131361804;
	public static final int hybrid = 2131361799;
	public static final int icon_clear = 2131362038;
	public static final int icon_email = 2131361969;
	public static final int icon_geolookup = 2131362040;
	public static final int icon_peanut = 2131362072;
	public static final int icon_spicy = 2131362071;
	public static final int icon_vegetarian = 2131362070;
	public static final int image = 2131362077;
	public static final int indicator = 2131361994;
	public static final int info_banner = 2131361915;
	public static final int info_message = 2131362045;
	public static final int info_message_link = 2131362047;
	public static final int info_message_text = 2131362046;
	public static final int input_postcode = 2131362037;
	public static final int item_container = 2131362056;
	public static final int label_allergy = 2131362009;
	public static final int label_collect_at = 2131361947;
	public static final int label_from = 2131362069;
	public static final int label_just_eat_phone_number = 2131362108;
	public static final int label_loader = 2131361895;
	public static final int label_order_number = 2131362102;
	public static final int label_order_total = 2131362006;
	public static final int label_takeaway_phone_number = 2131362106;
	public static final int large = 2131361814;
	public static final int last_order_contact_info = 2131362104;
	public static final int last_order_delivery_time = 2131362101;
	public static final int last_order_header_date = 2131362100;
	public static final int last_order_header_number = 2131362097;
	public static final int last_order_header_restaurant_logo = 2131362094;
	public static final int last_order_header_restaurant_name = 2131362095;
	public static final int last_order_header_service_type = 2131362098;
	public static final int last_order_header_time = 2131362099;
	public static final int last_order_header_total = 2131362096;
	public static final int last_order_info = 2131362093;
	public static final int last_order_info_header = 2131362062;
	public static final int last_order_info_layout = 2131361965;
	public static final int layout_content = 2131361892;
	public static final int layout_root = 2131361893;
	/**
	 * light holds 2131361792, the smallest value in this class. It begins a consecutive run of
	 * short, option-like names (light, normal, bold, bolder, none, satellite, terrain, hybrid,
	 * listMode, tabMode, useLogo, showHome, homeAsUp, showTitle, showCustom, disableHome,
	 * wrap_content, triangle, underline, bottom, top, small, large) that ends at 2131361814.
	 */
	public static final int light = 2131361792;
	public static final int list = 2131361960;
	public static final int listMode = 2131361800;
	public static final int logo = 2131362043;
	public static final int logo_container = 2131361912;
	public static final int main_nav_item_icon = 2131362058;
	public static final int main_nav_item_title = 2131362059;
	public static final int main_navigation = 2131362049;
	public static final int map = 2131361913;
	public static final int map_container = 2131361924;
	public static final int map_progress = 2131361914;
	/**
	 * menu_cancel holds 2131362123, the largest value here. Values in this class therefore span
	 * 2131361792 to 2131362123, a difference of 331.
	 */
	public static final int menu_cancel = 2131362123;
	public static final int menu_basket = 2131362115;
	public static final int menu_delete = 2131362113;
	public static final int menu_description = 2131362017;
	public static final int menu_edit = 2131362116;
	public static final int menu_filter = 2131362121;
	/**
	 * The menu_ names fall in two separate bands. menu_filter_all_cuisines (2131361840),
	 * menu_group_filter_cuisines (2131361841) and the five menu_sort_ options (2131361842 to
	 * 2131361846) sit low, while menu_filter (2131362121) and menu_sort (2131362122) sit near the
	 * top, so a filter option and its parent menu entry never share a value.
	 */
	public static final int menu_filter_all_cuisines = 2131361840;
	public static final int menu_filter_by_name = 2131362114;
	public static final int menu_group_filter_cuisines = 2131361841;
	public static final int menu_offer_banner = 2131362019;
	public static final int menu_more_collection = 2131362117;
	public static final int menu_more_delivery = 2131362118;
	public static final int menu_sort = 2131362122;
	public static final int menu_sort_az = 2131361842;
	public static final int menu_sort_best_match = 2131361843;
	public static final int menu_sort_distance = 2131361844;
	public static final int menu_sort_offer = 2131361845;
	public static final int menu_sort_rating = 2131361846;
	public static final int name = 2131362078;
	/**
	 * The four nav_ entries take the consecutive values 2131361847 to 2131361850, one per
	 * navigation destination named.
	 */
	public static final int nav_find_takeaways = 2131361847;
	public static final int nav_help = 2131361848;
	public static final int nav_orders = 2131361849;
	public static final int nav_recently_viewed = 2131361850;
	public static final int none = 2131361796;
	public static final int normal = 2131361793;
	public static final int num_ratings = 2131362081;
	public static final int number = 2131362057;
	public static final int offer = 2131362060;
	public static final int offer_tear = 2131362014;
	public static final int opening_time_day = 2131362111;
	public static final int opening_time_value = 2131362112;
	public static final int operation_get_reviews = 2131361851;
	public static final int order_date = 2131362068;
	public static final int order_delivery_time = 2131362067;
	public static final int order_number = 2131362065;
	public static final int order_service_type = 2131362066;
	public static final int order_total = 2131362064;
	public static final int pager = 2131361995;
	public static final int picker_subtitle = 2131361943;
	public static final int postcode = 2131362082;
	public static final int price = 2131362052;
	public static final int price_summary = 2131361909;
	public static final int price_summary_label = 2131361908;
	/**
	 * The four ptr_ entries hold consecutive values, 2131361852 to 2131361855, and
	 * ptr_text_opaque_bg closes the low run that begins with the dialog_ entries.
	 */
	public static final int ptr_content = 2131361852;
	public static final int ptr_progress = 2131361853;
	public static final int ptr_text = 2131361854;
	public static final int ptr_text_opaque_bg = 2131361855;
	public static final int quantity = 2131362055;
	public static final int rating = 2131362080;
	public static final int restaurant_comments = 2131362088;
	public static final int restaurant_content_layout = 2131361921;
	public static final int restaurant_description = 2131362002;
	public static final int restaurant_fragment = 2131361917;
	public static final int restaurant_header_layout = 2131361992;
	public static final int restaurant_info_address = 2131361999;
	public static final int restaurant_info_container = 2131361925;
	public static final int restaurant_info_layout = 2131361920;
	public static final int restaurant_info_view = 2131361993;
	public static final int restaurant_name = 2131362063;
	public static final int restaurant_response = 2131362087;
	public static final int results_list_container = 2131361923;
	public static final int review_header_rating = 2131362022;
	public static final int review_header_rating_info_text = 2131362025;
	public static final int review_header_rating_score = 2131362023;
	public static final int review_header_rating_score_max = 2131362024;
	public static final int rule = 2131362053;
	public static final int rule_restaurant = 2131362018;
	/**
	 * satellite, terrain and hybrid hold 2131361797 to 2131361799, next to each other in value but
	 * listed in three places because of name order.
	 */
	public static final int satellite = 2131361797;
	public static final int search_box = 2131361942;
	public static final int section_map = 2131361997;
	public static final int section_opening_hours = 2131362003;
	public static final int section_restaurant_description = 2131362001;
	public static final int separator_end = 2131362013;
	public static final int show_list = 2131362120;
	public static final int show_map = 2131362119;
	public static final int showCustom = 2131361806;
	public static final int showHome = 2131361803;
	public static final int showTitle = 2131361805;
	public static final int small = 2131361813;
	public static final int sponsored = 2131362075;
	/**
	 * staticmap (2131361998) is a separate entry from map (2131361913) and map_container
	 * (2131361924). Code that switches between a static image and a live map must name each one.
	 */
	public static final int staticmap = 2131361998;
	public static final int strapline = 2131362044;
	public static final int sub_text = 2131361985;
	public static final int subheading_menu = 2131362020;
	public static final int summary = 2131362073;
	public static final int summary_accessory = 2131362089;
	public static final int summary_line = 2131362031;
	public static final int summary_mealpart = 2131362091;
	public static final int summary_name = 2131362032;
	public static final int summary_price = 2131362033;
	public static final int summary_product = 2131362092;
	public static final int summary_rule = 2131362090;
	public static final int summary_secondary = 2131362048;
	public static final int tabMode = 2131361801;
	public static final int terrain = 2131361798;
	public static final int text_app_version = 2131361982;
	public static final int text_email = 2131361968;
	public static final int text_items_in_basket = 2131362008;
	public static final int text_restaurant_address = 2131361949;
	public static final int text_restaurant_name = 2131361948;
	public static final int text_total_basket_sum = 2131362007;
	public static final int text_yellow_tear = 2131361963;
	public static final int title = 2131362050;
	public static final int top = 2131361812;
	public static final int triangle = 2131361809;
	public static final int underline = 2131361810;
	public static final int useLogo = 2131361802;
	public static final int webview = 2131361897;
	public static final int widget_offer_banner_rule = 2131362110;
	public static final int widget_offer_banner_text = 2131362109;
	public static final int wizard_container = 2131361904;
	public static final int wrap_content = 2131361808;

	/**
	 * The com_facebook_ entries lie between 2131361926 and 2131361946, but that range is not
	 * theirs alone: 2131361942 is search_box and 2131361943 is picker_subtitle, both listed above.
	 * Within the block, lines follow neither name order nor value order;
	 * com_facebook_picker_list_view has the lowest value, 2131361926.
	 */
	public static final int com_facebook_picker_title = 2131361933;
	public static final int com_facebook_picker_activity_circle = 2131361927;
	public static final int com_facebook_picker_profile_pic_stub = 2131361932;
	public static final int com_facebook_picker_checkbox_stub = 2131361934;
	public static final int com_facebook_picker_title_bar = 2131361940;
	public static final int com_facebook_picker_title_bar_stub = 2131361939;
	public static final int com_facebook_picker_done_button = 2131361937;
	public static final int com_facebook_picker_divider = 2131361938;
	public static final int com_facebook_picker_image = 2131361931;
	public static final int com_facebook_picker_row_activity_circle = 2131361929;
	public static final int com_facebook_picker_checkbox = 2131361930;
	public static final int com_facebook_picker_list_section_header = 2131361935;
	public static final int com_facebook_picker_list_view = 2131361926;
	public static final int com_facebook_picker_top_bar = 2131361936;
	public static final int com_facebook_placepickerfragment_search_box_stub = 2131361941;
	public static final int com_facebook_usersettingsfragment_login_button = 2131361946;
	public static final int com_facebook_usersettingsfragment_profile_name = 2131361945;
	public static final int com_facebook_usersettingsfragment_logo_image = 2131361944;
	/**
	 * com_facebook_login_activity_progress_bar holds 2131361928, between the picker's activity
	 * circle (2131361927) and its row activity circle (2131361929), even though it is listed last.
	 */
	public static final int com_facebook_login_activity_progress_bar = 2131361928;
}
