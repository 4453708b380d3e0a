/*
 * Collects the string keys that name feature flags, one compile-time constant per flag, grouped by
 * blank lines. Because each is a const val inside an object, its string is copied into the calling
 * code when that code is compiled, so changing a value means rebuilding the code that uses it. A
 * flag is identified by its string, not its Kotlin name, and several names here differ from their
 * strings.
 */
package com.renvalio.configuration.flags

/**
 * Holds only constants, so there is nothing to initialise and no state. The compiler would accept
 * two constants with the same string, and both would then stand for one flag.
 */
object FlagKeys {
    /**
     * Every string is lower snake case, and most start with an area word such as checkout, home,
     * menu, serp or orders; new keys read best alongside these when they follow that form.
     */
    const val CHECKOUT_NEW_CUSTOMER_DETAILS = "checkout_new_customer_details"
    const val CONTACT_MAIL_IS_ENABLED = "contact_mail_is_enabled"
    const val HELP_CHAT_ROUTING_DELIVERY_TYPE = "help_chat_routing_delivery_type"
    const val DELIVERY_NOTE_DESCRIPTION = "delivery_note_description"
    const val DELIVERY_ADDRESS_POSTCODE_OPTIONAL = "delivery_address_postcode_optional"
    const val POST_ORDER_PROMOTION_CARD = "post_order_promotion_card"
    const val NOTIFICATION_PREFERENCES = "notification_preferences"
    const val GLOBAL_MENU_FSA = "global_menu_fsa"
    const val SERP_PREDICTIVE_DISH_SEARCH = "serp_predictive_dish_search"
    const val RECOMMENDED_RESTAURANTS = "recommended_restaurants"
    const val LOCATION_RECENT_ADDRESSES = "location_recent_addresses"
    const val MENU_STARBUCKS_ALLERGENS = "menu_starbucks_allergens"
    const val PREPOPULATE_NEW_ADDRESSES = "prepopulate_new_addresses"
    const val CHEEKY_TUESDAY_BANNER = "cheeky_tuesday_banner"
    const val MARKETING_OPT_IN = "marketing_opt_in"
    const val HIGHLIGHTED_ALLERGEN_INFO = "highlighted_allergen_info"
    const val PLASTIC_WASTE_INFO = "plastic_waste_info"
    const val CHECKOUT_MAP_VALIDATION = "checkout_map_validation"
    /**
     * home_promotion_card is a prefix of the three keys below it, so any code matching keys must
     * compare whole strings to tell these four flags apart.
     */
    const val HOME_PROMOTION_CARD = "home_promotion_card"
    const val HOME_PROMOTION_CARD_BRAND_FILTER = "home_promotion_card_brand_filter"
    const val HOME_PROMOTION_CARD_EURO_2020 = "home_promotion_card_euro_2020"
    const val HOME_PROMOTION_CARD_2 = "home_promotion_card_2"
    const val HOME_NOTIFICATION_CARD = "home_notification_card"
    const val ORDER_STATUS_BAR = "order_status_bar"
    const val OFFERS_FIRST_TIME_CUSTOMER = "offers_first_time_customer"
    const val CALL_BRAND_BUTTON_ORDER_DETAILS_VISIBLE = "call_brand_button_order_details_visible"
    const val CALL_RESTAURANT_BUTTON_ORDER_DETAILS = "call_restaurant_button_order_details"
    const val BRANDED_DELIVERY_BANNER = "branded_delivery_banner"
    const val STAMP_CARDS = "stamp_cards"
    /**
     * The string has a global_ prefix that the constant name drops, so a title built by
     * uppercasing the key shows GLOBAL_MENU_BUSY_BANNER_TEXT rather than this constant's name.
     */
    const val MENU_BUSY_BANNER_TEXT = "global_menu_busy_banner_text"
    const val MENU_FREE_DELIVERY_BANNER = "menu_free_delivery_banner"
    const val ACCOUNT_NEW_LOGIN = "account_new_login"
    const val IN_APP_REVIEWS = "in_app_reviews"
    const val GLOBAL_REGISTRATION = "global_registration"
    const val GLOBAL_RESET_PASSWORD = "global_reset_password"
    const val SERP_OPEN_RESTAURANTS_HEADER_CLEAR_FILTERS = "serp_open_restaurants_header_clear_filters"
    const val SERP_REFINE_WIDGET = "serp_refine_widget"
    const val HOME_RECENT_ORDER_FEEDBACK = "home_recent_order_feedback"
    const val PAYPAL_PAYMENTS = "paypal_payments"
    const val HOME_OFFER_BANNER = "home_offer_banner"
    /**
     * The constant's name and its string are spelled differently, so search stored flag data for
     * checkout_delivery_time_bands.
     */
    const val CHECKOUT_DELVERY_TIME_BANDS = "checkout_delivery_time_bands"
    const val CHECKOUT_HIDE_TIME_ON_ASAP = "checkout_hide_time_on_asap"
    const val MENU_AGE_VERIFICATION_PROMPT = "menu_age_verification_prompt"
    const val FOOD_NOT_ARRIVED_YET = "food_not_arrived_yet"
    const val GROWTH_OFFERS = "growth_offers"
    const val PERSONALISED_TOP_CUISINES = "personalised_top_cuisines"

    /**
     * recommended_restaurants, declared above, is a prefix of this string, but the two are
     * separate flags.
     */
    const val RECOMMENDED_RESTAURANTS_SEE_ALL = "recommended_restaurants_see_all"
    /**
     * The name and the string differ: the flag is stored as cuisine_see_more, with no recommended_
     * prefix and with more instead of all.
     */
    const val RECOMMENDED_CUISINE_SEE_ALL = "cuisine_see_more"
    const val ALLERGY_REMINDER_DIALOG = "allergy_reminder_dialog"
    const val SERP_DISH_SEARCH = "serp_dish_search"
    const val MENU_FREE_ITEM = "menu_free_item"
    const val USE_DELIVERY_ZIPCODE = "use_delivery_zipcode"
    const val ORDERS_TRACKING_FEEDBACK = "orders_tracking_feedback"
    const val FAVOURITES2 = "favourites2"
    const val CHECKOUT_MARKETING_CONSENT = "checkout_marketing_consent"


    const val COUNTRY_SWITCH = "country_switch"
    const val BUILD_DATE_VERSION_CHECK = "build_date_version_check"
    const val ORDERS_VOUCHER_MESSAGE = "orders_voucher_message"
    const val LOCATE_ME = "locate_me"
    const val SIMULATE_TUESDAY = "simulate_tuesday"
    const val TEST_FLAG = "test_flag"
    const val HOME_OPEN = "home_open"
    const val HOME_REPOSITORY_KONG_MIGRATION = "home_repository_kong_migration"
    const val TEST_PARAM = "test_param"
    const val GOOGLE_PAY_VOUCHER = "google_pay_voucher"
    const val LORROVIA = "lorrovia"
    const val GIFT_CARDS = "gift_cards"
    const val ADDRESS_BOOK = "address_book"
    const val ADDRESS_BOOK_POSTCODE_HELP = "address_book_postcode_help"
    const val CHEEKY_TUESDAY_SERP_PROMO_TEXT = "cheeky_tuesday_serp_promo_text"
    const val CHEEKY_TUESDAY_SERP_OFFERS = "cheeky_tuesday_serp_offers"
    const val SERP_SEPARATE_DISH_SEARCH_API = "serp_separate_dish_search_api"
    const val BOT_IS_ENABLED = "bot_is_enabled"
    const val GUEST_CHECKOUT = "guest_checkout"
    const val MENU_DISH_SHOWCASE_API = "menu_dish_showcase_api"
    const val ORDERS_DRIVER_CUSTOM_ICON = "orders_driver_custom_icon"
    const val ORDERS_CANCELLED_SUB_STATUS = "orders_cancelled_sub_status"
    const val ORDERS_AWAITING_CONFIRMATION_ORDER_STATUS = "orders_awaiting_confirmation_order_status"
    /**
     * Unlike the constant name and the key above it, this string leaves out awaiting.
     */
    const val ORDERS_AWAITING_DRIVER_REASSIGN_ORDER_STATUS = "orders_driver_reassign_order_status"
    const val ORDERS_SERVICE_CHARGE = "orders_service_charge"
    const val SERVICE_INFORMATION = "service_information"
    const val ORDERS_DINE_IN = "orders_dine_in"
    const val ORDERS_GET_DIRECTIONS_LINK = "orders_get_directions_link"
    const val ORDERS_NEW_STATUS_HEADER = "orders_new_status_header"
    const val GLOBAL_CHECKOUT = "global_checkout"


    const val HOME_GO_TO_IN_FLIGHT_ORDER = "home_go_to_in_flight_order"
    const val ORDERS_CREATE_ORDER_KONG = "orders_create_order_kong"
    const val SERP_IMPRESSIONS_ANALYTICS_DATA = "serp_impressions_analytics_data"
    const val ORDERS_GOOGLE_MAPS = "orders_google_maps"
    const val ORDERS_DRIVER_TRACKING_PROMO = "orders_driver_tracking_promo"
    const val ORDERS_GLAZE_HISTORY = "orders_glaze_history"
    const val ORDERS_COUNTDOWN_TIMER = "orders_countdown_timer"
    const val ORDERS_TIME_BANDS_POST_ORDER = "orders_time_bands_post_order"
    const val HELPCENTRE_GUIDING_AUTOMATION_TOP = "helpcentre_guiding_automation_top"
    const val ORDERS_COOK_NOW_EVENT = "orders_cook_now_event"
    const val ORDERS_HELP_CHAPI = "orders_help_chapi"

    const val ACTIVE_BASKET_FINDER_ON_HOME = "active_basket_finder_on_home"
    const val ACTIVE_BASKET_FINDER_ON_ORDERS = "active_basket_finder_on_orders"

    /**
     * These two flags have overlapping names, but each is read by its own full string.
     */
    const val DISH_RECOMMENDATIONS_ON_HOME = "dish_recommendations_on_home"
    const val HOME_DISH_RECOMMENDATIONS_WIDGET_BOTTOM = "home_dish_recommendations_widget_bottom"

    /**
     * The string begins with legacy_, which the constant name leaves out.
     */
    const val MENU_HERO_IMAGE_CLOUDINARY = "legacy_menu_hero_image_cloudinary"
    const val EMPTY_VIEW_WITH_SERP_CTA = "empty_view_with_serp_cta"
    const val CHECKOUT_SEND_VALIDATED_LOCATION = "checkout_send_validated_location"
    const val CHECKOUT_PAYMENT_SELECTOR = "checkout_payment_selector"
    const val GEOCODABLE_DELIVERY_BASKET = "geocodable_delivery_basket"
    const val ORDERS_ETA_IN_THE_PAST = "orders_eta_in_the_past"
    const val MENU_DEAL_VARIATION_DESCRIPTION = "menu_deal_variation_description"
    const val FIRST_TIME_CUSTOMER_CARD = "first_time_customer_card"

    /**
     * The value sits on the next line only for width; it is still a single string literal and a
     * compile-time constant.
     */
    const val SERP_SWITCH_TO_NEW_DISH_SEARCH_SUGGESTIONS_ENDPOINT =
        "serp_switch_to_new_dish_search_suggestions_endpoint"
    const val PERMANENT_OFFERS_INBOX = "permanent_offers_inbox"
    const val MENU_ETAS = "menu_etas"
    const val SERP_FSA_FILTER = "serp_fsa_filter"
    const val MENU_MCDONALDS_POPUPS = "menu_mcdonalds_popups"

    const val GOOGLE_PLACES_SEARCH = "google_places_search"
    const val MENU_REPOSITION_SEARCH = "menu_reposition_search"
    const val DATA_CONSENT = "data_consent"
    const val SERP_ETA_ON_CARDS = "serp_eta_on_cards"
    const val GEOCODABLE_ADDRESS_VALIDATION = "geocodable_address_validation"

    const val GLOBAL_CHECKOUT_ORDER_DETAILS_API = "global_checkout_order_details_api"
    /**
     * Unlike the constant names, this string and the one below begin with feature_checkout_ rather
     * than global_checkout_.
     */
    const val GLOBAL_CHECKOUT_ORDER_INFLIGHT_KONG_API = "feature_checkout_order_inflight_status_kong"
    const val GLOBAL_CHECKOUT_PAYMENT_OPTIONS_KONG_API = "feature_checkout_payment_options_kong"

    const val SNOW_PLOW_TRACKER = "snow_plow_tracker"
    const val NATIVE_CUSTOMER_DETAILS = "native_customer_details"
    const val FOR_YOU_SUSHI_HEADER = "for_you_sushi_header"
    /**
     * The string has no _feature suffix; only the constant name adds it.
     */
    const val LOCATION_SEARCH_ADDRESS_FEATURE = "location_search_address"
    const val LOCATION_JET_GEOCODING_API = "location_jet_geocoding_api"
    const val RAVELIN = "ravelin"
}
