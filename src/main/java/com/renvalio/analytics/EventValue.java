/*
 * Holds the fixed strings that name screens, event categories, actions, labels and extra values,
 * grouped into nested interfaces by feature so that a caller reaches one by its full path, such as
 * EventValue.Menu.Basket.EventAction.GO_TO_CHECKOUT. There is no mutable state and only one
 * method, Allergens.formatAction, which builds an action string from three flags. Some entries are
 * templates with %s or %d placeholders that must be passed through String.format before use.
 * Several groups repeat the same text under different constant names, so searching by value can
 * find more than one constant.
 */
package com.renvalio.analytics;

/**
 * Every field declared in this interface or in its nested interfaces is implicitly public, static
 * and final, and every nested interface is implicitly static, so values are read without any
 * instance. Because these are compile-time constant strings, the compiler copies their text into
 * each class that reads them; editing a value here only takes effect in another class once that
 * class is recompiled.
 */
public interface EventValue {
    /**
     * Holds the same text as AppUpdate.Label.VIEW_DIALOG, Allergens.EXTRA_VIEW_DIALOG and the
     * DIALOG_DISPLAYED label further down, so comparing values with String.equals cannot tell
     * these constants apart.
     */
    String VIEW_DIALOG = "view_dialog";

    interface Permission {
        interface Action {
            String CLICK_SETTINGS = "click_settings";
        }

        interface Response {
            /**
             * These two values start with a capital letter while most values here are lower case;
             * String.equals is case sensitive, so "accepted" would not match ACCEPTED.
             */
            String ACCEPTED = "Accepted";
            String REJECTED = "Rejected";
        }

        interface Type {
            String LOCATION = "Location";
        }
    }

    interface Screen {
        interface Name {
            /**
             * Screen names are slash-led paths, and child screens extend a parent path, such as
             * "/menu/info" under "/menu". A prefix test with startsWith("/menu") matches
             * MENU_LANDING, MENU_INFO, MENU_SEARCH and the other "/menu/..." values, but not
             * MENU_BASKET, which is "/basket".
             */
            String NAVIGATION = "/navigation";
            String APP_OFFLINE = "/just_eat_closed";
            String APP_UPDATE = "/app_update";
            String LOCATION = "/location";
            String GEOLOCATE = "/geolocate";
            String SERP = "/serp";
            String SERP_REFINE = "/serp/refine";
            String MENU_LANDING = "/menu";
            String MENU_BASKET = "/basket";
            String LOCAL_LEGEND_DIALOG = "/local_legend";
            String MENU_ITEM_SELECTOR = "/menu/item_modal";
            /**
             * Has the same text as MENU_ITEM_SELECTOR, "/menu/item_modal", so a screen recorded
             * under either constant produces an identical string.
             */
            String MENU_FREE_ITEM = "/menu/item_modal";
            String MENU_INFO = "/menu/info";
            String MENU_INFO_MAP = "/menu/map";
            String MENU_ALCOHOL_LICENSE = "/menu/alcoholLicense";
            String MENU_CATEGORY = "/menu/category";
            String MENU_SEARCH = "/menu/search";
            String MENU_REORDER = "/menu/reorder";
            String MENU_REVIEWS = "/menu/reviews";
            // Consolidated Checkout Screens
            String CHECKOUT_CONFIRM_ADDRESS_MAP = "/checkout/confirm_address_map";
            String ADDRESS_ADD = "/address_book/add_address";
            String ADDRESS_EDIT = "/address_book/edit_address";
            String ADDRESS_BOOK = "/address_book";
            String ADDRESS_ADD_PREFILLED = "/address_book/add_address_prefilled";
            String STREET_NUMBER_DIALOG = "/choose_street_number";
            /**
             * CUSTOMER_DETAILS, CHECKOUT_OVERVIEW and CHECKOUT_CONFIRM_ADDRESS_MAP extend this
             * path, while the two payment screens below sit under "/pay" rather than "/checkout".
             */
            String CHECKOUT = "/checkout";
            String CUSTOMER_DETAILS = "/checkout/user_details";
            String CHECKOUT_OVERVIEW = "/checkout/overview";
            String CHECKOUT_PAYPAL = "/pay/paypal";
            String CHECKOUT_GOOGLE_PAY = "/pay/google_pay";
            String HOME = "/home";
            String LOGIN_OPTIONS = "/login_options";
            String LOGIN = "/login";
            String FORGOT_PASSWORD = "/forgot_password";
            String RESET_PASSWORD = "/reset_password";
            String SIGN_UP = "/signup";
            String SIGN_UP_GUEST = "/signup_guest";
            String SETTINGS = "/settings";
            String LEGAL = "/legal";
            /**
             * The four legal documents extend LEGAL's "/legal" path; ACKNOWLEDGEMENTS sits under
             * "/settings" instead, so a startsWith("/legal") test does not include it.
             */
            String EULA = "/legal/eula";
            String TERMS = "/legal/terms_and_conditions";
            String PRIVACY_POLICY = "/legal/privacy_policy";
            String COOKIE_POLICY = "/legal/cookies_policy";
            String ACKNOWLEDGEMENTS = "/settings/acknowledgements";
            /**
             * Account screens share the "/account" prefix; the screen path text does not always
             * match the constant name, as OFFER_STAMPS is "/account/stampcards" and
             * NOTIFICATION_PREFERENCES is "/account/preferences".
             */
            String CHANGE_PASSWORD = "/account/change_password";
            String ACCOUNT_CREDIT = "/account/credit";
            String ACCOUNT_INFO = "/account/info";
            String OFFER_LIST = "/account/offers";
            String NOTIFICATION_PREFERENCES = "/account/preferences";
            String OFFER_STAMPS = "/account/stampcards";
            /**
             * Order screens share the "/orders" prefix, except REVIEW_ORDER below, which is
             * "/order_review" and so falls outside a startsWith("/orders") test.
             */
            String ORDER_HISTORY = "/orders";
            String ORDER_DETAILS = "/orders/order";
            String ORDER_TRACKING = "/orders/tracker";
            String ORDER_CONFIRMATION = "/orders/confirmed";
            String REVIEW_ORDER = "/order_review";
            String HELP = "/help";
            String GOOGLE_RECAPTCHA = "/google_recaptcha";
        }
    }

    interface Category {
        String ENGAGEMENT = "engagement";
        String SYSTEM = "system";
    }

    interface Identify {
        /**
         * These two values equal Complex.isUserLoggedIn.LOGGED_IN and LOGGED_OUT, so either group
         * yields the same strings.
         */
        interface IsLogin {
            String YES = "logged_in";
            String NO = "logged_out";
        }

        interface AuthMethod {
            /**
             * The first five values equal the Complex.SignInType values one for one; NONE has no
             * counterpart there.
             */
            String EMAIL = "email";
            String NATIVE = "native";
            String FACEBOOK = "facebook";
            String GOOGLE = "google";
            String GUEST = "guest";
            String NONE = "none";
        }

        interface EventAction {
            /**
             * RESUME has the same text as Complex.AuthType.LOGIN_AUTOMATIC. SIGNUP here is
             * "sign_up", while Complex.AuthType.SIGNUP is "signup", so the two SIGNUP constants
             * are not interchangeable.
             */
            String LOGIN = "login";
            String RESUME = "login_automatic";
            String SIGNUP = "sign_up";
            String LOGOUT = "logout";
            String LOGOUT_EXPIRED = "logout_expired";
        }
    }

    interface Simple {
        interface Label {
            String LOGIN = "login";
            String LOGOUT = "logout";
            String DISMISS = "dismiss";
            /**
             * These labels contain spaces and an apostrophe; the text is compared as written, so
             * "remind_me_later" would be a different value.
             */
            String REMIND_ME_LATER = "remind me later";
            String DO_NOT_ASK_ME_AGAIN = "don't ask again";
            String CONTACT = "contact";
            String GIFT_CARDS = "gift_cards";
            String OFFERS = "offers";
            String SUBMIT_REVIEW = "submit_review";
            String LOGIN_OR_SIGN_UP_DECLINED_DURING_CHECKOUT = "login or sign up declined during checkout";
            String SKIPPED_DUE_TO_RECENT_CRASH = "not shown due to recent crash";
        }

        interface Action {
            String RATE_APP = "Rate App";
            String TAP = "tap";
            String SEARCH = "search";
            String OFFERS = "offers";
            String NAVIGATION_MENU = "Navigation menu";
            String PASSWORD_CHANGE = "Password Change";
            String REQUEST_CHANGE_PASSWORD = "Request Change Password";
            String CANCEL = "cancel";
            String CONFIRM_CHANGE_PASSWORD_BUTTON_CLICKED = "kplg_confirm_change_password_button_clicked";
        }

        interface EventAction {
            String SIDEBAR_LINK_CLICKED = "sidebar_link_clicked";
            String ORIENTATION_CHANGED = "orientation_changed";
            String NEW_TERMS_AND_CONDITIONS = "New Terms And Conditions";
            String LOGIN_CANCELLED = "login or sign up cancelled";

            interface CreateOrderError {
                /**
                 * Each value is the common prefix "create_order_error_" followed by one reason, so
                 * all five can be matched together with startsWith("create_order_error_").
                 */
                String POTENTIAL_DUPLICATE = "create_order_error_potential_duplicate";
                String INVALID_CONTACT_DETAILS = "create_order_error_invalid_contact_details";
                String UNAUTHORIZED = "create_order_error_unauthorized";
                String UNKNOWN = "create_order_error_unknown";
                String INVALID_BASKET = "create_order_error_invalid_basket";
            }

            interface CheckoutRetry {
                String OVERVIEW = "Overview Retry";
            }

            String VALIDATE_SESSION_TOKEN = "Validate Session Token";
            String CONTINUE_CHECKOUT = "Continue Checkout";
            String CHECKOUT_NOTE = "Checkout Note";
            String SELECT_TIME = "Select Time";
        }

        interface EventExtra {
            interface CheckoutOverviewNoteState {
                String WITH_NOTE = "With note";
                String WITHOUT_NOTE = "Without note";
            }

            /**
             * Both templates have one %s; String.format(OVERVIEW_SELECT_ACTION, "Time") gives
             * "Overview Select Time", and String.format(OVERVIEW_CLEAR_ACTION, "Time") gives
             * "Overview Clear Time". Using a template unformatted leaves the literal "%s" in the
             * text.
             */
            String OVERVIEW_SELECT_ACTION = "Overview Select %s";
            String OVERVIEW_CLEAR_ACTION = "Overview Clear %s";
            /**
             * Formatting with one argument fills the id in after the equals sign, so
             * String.format(BASKET_FORMAT, "42") gives "mBasketId=42".
             */
            String BASKET_FORMAT = "mBasketId=%s";
            String FAILED = "Failed";
            String SUCCESS = "Success";

            interface Orientation {
                /**
                 * Each value starts with "To ", naming the orientation reached rather than the one
                 * left; UNDEFINED covers any orientation that is neither of the other two.
                 */
                String PORTRAIT = "To Portrait";
                String LANDSCAPE = "To Landscape";
                String UNDEFINED = "To Undefined";
            }
        }
    }

    interface Settings {
        interface Label {
            String LEGAL = "legal";
            String ACCOUNT = "account";
            String CHANGE_PASSWORD = "change password";
            String CREDIT = "credit";
        }
    }

    interface Address {
        interface EventLabel {
            String ADDRESS_START = "start";
            String ADDRESS_SUCCESS = "success";
            String ADDRESS_CANCEL = "cancel";
            String ADDRESS_CITY_VALIDATION_ERROR = "inline_error_city_validation_failure";
            String ADDRESS_ERROR = "error_api_failure";
            String ADDRESS_POSTCODE_VALIDATION_ERROR = "inline_error_postcode_validation_failure";
            String ADDRESS_LINE_VALIDATION_ERROR = "inline_error_address_line_validation_failure";
            String CLICK_HELP_POSTCODE = "click_help_postcode";
        }

        interface EventAction {
            String FORM_ADD_ADDRESS = "form_add_address";
            String ADDRESS_ADDED = "address added";
            String FORM_EDIT_ADDRESS = "form_edit_address";
            String ADDRESS_UPDATED = "address updated";
            String FORM_DELETE_ADDRESS = "form_delete_address";
            String ADDRESS_REMOVED = "address removed";
        }
    }

    interface Carousel {
        interface ComponentId {
            /**
             * ComponentId.DISH_SHOWCASE and ListType.DISH_SHOWCASE share the text "dishShowcase",
             * whereas BRANDED_CROSS_SELL here and ListType.CROSS_SELL differ ("xSellPromoted"
             * against "menuitems").
             */
            String BRANDED_CROSS_SELL = "xSellPromoted";
            String DISH_SHOWCASE = "dishShowcase";
        }

        interface ActionType {
            /**
             * LOAD ("load") and LOADED ("loaded") are separate values; a String.equals test on one
             * does not match the other.
             */
            String IMPRESSION = "impression";
            String INTERACTION = "interaction";
            String LOAD = "load";
            String CLICK = "click";
            String LOADED = "loaded";
            String SEE_MORE = "seemore";
        }

        interface ListType {
            String DISHES = "dishes";
            String CROSS_SELL = "menuitems";
            String DISH_SHOWCASE = "dishShowcase";
            String RESTAURANTS = "restaurants";
            String CUISINES = "cuisines";
            String FAVOURITES = "favourites";
        }
    }

    interface Fsa {
        /**
         * ACTION has the same text as Complex.Action.LINK_FSA and Allergens.EXTRA_CLICK_URL, and
         * VIEWED_FSA_RATING and CLICKED_FSA_LINK equal Complex.Label.FSA_VIEW_RATING and
         * FSA_CLICK_LINK_FSA.
         */
        String ACTION = "link_fsa";
        String VIEWED_FSA_RATING = "view_fsa_rating";
        String CLICKED_FSA_LINK = "click_link_fsa";
    }

    /**
     * Serp.ActiveBasketFinder declares the same members with the same text; the two are separate
     * types, so changing a value here leaves the copy under Serp unchanged.
     */
    interface ActiveBasketFinder {
        String ACTION = "form_basket_finder";

        interface EventLabel {
            String CLICK = "click_basket_finder";
            String CLICK_CONTINUE_ORDER = "click_view_menu";
            String CLICK_CLEAR_ORDER = "click_clear_order";
            String VIEW = "view_basket_finder";
            String DISMISS = "click_close";
        }
    }

    interface DataConsentType {
        /**
         * SHOWN and NOT_SHOWN record whether a consent prompt appeared, while ACCEPT_REQUIRED and
         * ACCEPT_ALL carry the words "necessary" and "full" rather than the constant names.
         */
        String SHOWN = "shown";
        String NOT_SHOWN = "not_shown";
        String ACCEPT_REQUIRED = "necessary";
        String ACCEPT_ALL = "full";
    }


    interface NotificationPreferences {
        interface Label {
            /**
             * Labels are built as topic_channel for two topics (orderstatus and news) across three
             * channels (email, sms, notifications), giving the six values; each pairs with
             * Action.ON or Action.OFF.
             */
            String ORDER_STATUS_EMAIL = "orderstatus_email";
            String ORDER_STATUS_SMS = "orderstatus_sms";
            String ORDER_STATUS_NOTIFICATIONS = "orderstatus_notifications";
            String NEWS_EMAIL = "news_email";
            String NEWS_SMS = "news_sms";
            String NEWS_NOTIFICATIONS = "news_notifications";
        }

        interface Action {
            String ON = "on";
            String OFF = "off";
        }
    }

    interface AppUpdate {
        interface UTM {
            /**
             * Each LABEL_ name pairs with the VALUE_ of the same suffix; joined as query
             * parameters in the standard UTM form they give
             * utm_source=android_app&utm_medium=internal&utm_campaign=forced_upgrade.
             */
            String VALUE_SOURCE = "android_app";
            String VALUE_MEDIUM = "internal";
            String VALUE_CAMPAIGN = "forced_upgrade";
            String LABEL_SOURCE = "utm_source";
            String LABEL_MEDIUM = "utm_medium";
            String LABEL_CAMPAIGN = "utm_campaign";
        }

        interface Label {
            /**
             * VIEW_DIALOG repeats the text of the top-level EventValue.VIEW_DIALOG; the three
             * click labels share the "click_" prefix.
             */
            String VIEW_DIALOG = "view_dialog";
            String CLICK_UPDATE_NOW = "click_update_now";
            String CLICK_NOT_YET = "click_not_yet";
            String CLICK_WEB_LINK = "click_web_link";
        }

        interface Action {
            /**
             * The forced variant is the recommended one plus the "_forced" suffix, so
             * startsWith("dialog_app_update") matches both actions.
             */
            String DIALOG_APP_RECOMMENDED_UPDATE = "dialog_app_update";
            String DIALOG_APP_FORCE_UPDATE = "dialog_app_update_forced";
        }
    }

    interface Complex {
        interface Label {
            /**
             * Labels fall into groups by prefix: "error_" for failures, "click_" for taps,
             * "cancel_" for abandoned third-party sign-in, and "fsa_"-named constants whose values
             * start with "view_", "click_" or "error_".
             */
            String START = "start";
            String SUCCESS = "success";
            String CANCEL_FACEBOOK = "cancel_facebook";
            String CANCEL_GOOGLE = "cancel_google";
            String ERROR_INVALID_PASSWORD = "error_invalid_password";
            String ERROR_INVALID_FIRST_NAME = "error_invalid_first_name";
            String ERROR_INVALID_LAST_NAME = "error_invalid_last_name";
            String ERROR_INVALID_NAME = "error_invalid_name";
            String ERROR_INVALID_EMAIL = "error_invalid_email";
            String ERROR_ACCOUNT_NOT_RECOGNISED = "error_account_not_recognised";
            String ERROR_ACCOUNT_ALREADY_EXISTS = "error_account_already_exists";
            String INFO = "info";
            String CANCEL = "cancel";
            String CLICK_LOGIN = "click_login";
            String CLICK_SIGNUP = "click_signup";
            String CLICK_LOGIN_INSTEAD = "click_login_instead";
            String CLICK_SIGNUP_INSTEAD = "click_signup_instead";
            String CLICK_FORGOT_PASSWORD = "click_forgot_password";
            String CLICK_SHOW_PASSWORD = "click_show_password";
            String CLICK_HIDE_PASSWORD = "click_hide_password";
            String FSA_VIEW_RATING = "view_fsa_rating";
            String FSA_CLICK_LINK_FSA = "click_link_fsa";
            String FSA_CLICK_LINK_INFO = "click_link_info";
            String FSA_ERROR_FSA_RATING = "error_fsa_rating";
            String ERROR_AUTHENTICATION_API = "error_authentication_api";
        }

        interface Action {
            /**
             * The form actions carry a "form_" prefix, while the two navigation actions start with
             * "click_go_to_".
             */
            String LOGIN = "form_login";
            String SIGN_UP = "form_sign_up";
            String LINK_FSA = "link_fsa";
            String CLICK_GO_TO_SIGNUP = "click_go_to_signup";
            String CLICK_GO_TO_LOGIN = "click_go_to_login";
        }

        interface AuthType {
            String LOGIN = "login";
            String LOGIN_AUTOMATIC = "login_automatic";
            String SIGNUP = "signup";
            String LOGOUT = "logout";
            /**
             * SIGN_UP is marked deprecated, so reading it draws a compiler warning; its text
             * "sign_up" differs from SIGNUP's "signup", so swapping one for the other changes the
             * emitted value.
             */
            @Deprecated
            String SIGN_UP = "sign_up";
        }

        interface SignInType {
            String EMAIL = "email";
            String NATIVE = "native";
            String FACEBOOK = "facebook";
            String GOOGLE = "google";
            String GUEST = "guest";
        }

        interface isUserLoggedIn {
            String LOGGED_IN = "logged_in";
            String LOGGED_OUT = "logged_out";
        }
    }

    interface SimpleNonInteractive {

        interface EventAction {
            /**
             * The action text contains spaces and a hyphen and is compared as written.
             */
            String CHECKOUT_LENGTHY_DELIVERY_TIME = "Checkout - lengthy delivery time message";
        }

        interface EventExtra {
            String LONG_WORKING_TIME = "Long Working Time - message displayed";
            /**
             * EXTENDED_DELIVERY_TIME has one %s at its end, so
             * String.format(EXTENDED_DELIVERY_TIME, "45") gives "Extended Delivery Time - message
             * displayed - 45"; LONG_WORKING_TIME has no placeholder.
             */
            String EXTENDED_DELIVERY_TIME = "Extended Delivery Time - message displayed - %s";
        }
    }

    /**
     * Final with a private constructor, so it can be neither subclassed nor instantiated; as a
     * member of an interface it is implicitly public and static and is reached as
     * EventValue.Allergens.
     */
    final class Allergens {
        /**
         * The value is "link_fsa", the same text as Fsa.ACTION, whereas the restaurant's own
         * allergen link uses EXTRA_CLICK_RESTAURANT_ALLERGEN_URL, "click_url".
         */
        public static final String EXTRA_CLICK_URL = "link_fsa";
        public static final String EXTRA_CLICK_PHONE = "click_phone";
        public static final String EXTRA_CLICK_RESTAURANT_ALLERGEN_URL = "click_url";
        public static final String EXTRA_VIEW_DIALOG = "view_dialog";
        public static final String EXTRA_DISMISS_DIALOG = "click_close";
        /**
         * ACTION_DIALOG is a fixed action; formatAction always appends three segments after
         * "dialog_allergens_", so none of its outputs equals "dialog_allergens_warning".
         */
        public static final String ACTION_DIALOG = "dialog_allergens_warning";

        private Allergens() {
        }

        /**
         * Formats the action for allergens dialog based on the restaurant phone number and allergens url is available
         *
         * @param isAutoWarning is system generated
         * @param isPhoneNumber has restaurant phone number
         * @param isUrl         has allergens url
         * @return the formatted dialog action
         */
        public static String formatAction(boolean isAutoWarning, boolean isPhoneNumber, boolean isUrl) {
            // The three flags pick one word each and fill the positional %1$s, %2$s and %3$s slots
            // in order, so the eight flag combinations give eight distinct actions. For example
            // formatAction(true, false, true) yields "dialog_allergens_autowarning_nophone_url",
            // and all three false yields "dialog_allergens_warning_nophone_nourl". Every argument
            // is a fixed literal, so the format call cannot fail.
            return String.format("dialog_allergens_%1$s_%2$s_%3$s",
                    isAutoWarning ? "autowarning" : "warning",
                    isPhoneNumber ? "phone" : "nophone",
                    isUrl ? "url" : "nourl");
        }
    }

    /**
     * Final with a private constructor, like Allergens, so it only groups constants; EVENT_ACTION
     * pairs with the labels in EventLabel.
     */
    final class McDonaldsDialogs {
        private McDonaldsDialogs() {
        }

        /**
         * A non-static inner class, but its fields are compile-time constants, so they are read
         * through the class name without any instance of the enclosing class.
         */
        public final class EventLabel {
            public static final String DIALOG_DISPLAYED = "view_dialog";
            public static final String CONTINUE_BUTTON_CLICKED = "click_continue";
            public static final String GO_BACK_BUTTON_CLICKED = "click_back_to_menu";
        }

        /**
         * The action groups the three labels above, one for the dialog being displayed and two for
         * the buttons.
         */
        public static final String EVENT_ACTION = "dialog_mcdonalds_schools_warning";
    }

    interface OffersInbox {
        interface EventLabel {
            /**
             * STAMPCARDS_LOGGED_OUT has the same text as Identify.IsLogin.NO, "logged_out".
             */
            String STAMPCARDS_NO_CARDS = "no_cards";
            String STAMPCARDS_LOGGED_OUT = "logged_out";
        }

        interface EventAction {
            String STAMPCARDS_VIEWED = "view_stampcards";
            String LOGIN_CLICK = "click_login_offers";
            String SERP_CTA_CLICK = "click_find_restaurants_freedelivery";
        }
    }

    interface Transaction {
        interface Purchase {
            interface ActionField {
                /**
                 * The single nested constant is reached as
                 * EventValue.Transaction.Purchase.ActionField.AFFILIATION.
                 */
                String AFFILIATION = "App Order";
            }
        }
    }

    interface SmartLock {
        interface EventAction {
            /**
             * CONNECTION_RESULT is the only PascalCase value in this group; the rest are
             * snake_case, and matching is case sensitive.
             */
            String CONNECTION_RESULT = "ConnectionResult";
            String GET_SAVED_ACCOUNT = "get_saved_account";
            String AUTO_SIGN_IN = "auto_sign_in";
            String AUTO_SIGN_IN_DISABLED = "auto_sign_in_disabled";
            String NO_SAVED_ACCOUNTS = "no_saved_accounts";
            String DELETE_CREDENTIALS = "delete_credentials";
            String SAVE_PASSWORD = "save_password";
            String HINT_AUTO_FILLED = "hint_auto_filled";
            String HINT_DECLINED = "hint_declined";
            String HINT_FAILED = "hint_failed";
            String AUTO_FILL_CLICK = "smart_lock_autofill_click";
        }

        interface EventResult {
            /**
             * SUCCESS_AUTOMATIC and SUCCESS_USER_REQUESTED both start with "success ", so
             * startsWith("success") also matches the plain SUCCESS value.
             */
            String SUCCESS_AUTOMATIC = "success automatic";
            String SUCCESS_USER_REQUESTED = "success user requested";
            String SUCCESS = "success";
            String DECLINED = "declined";
            String UPDATE_FAILURE = "update failure";
            String FAILURE = "failure";
            String RECAPTCHA = "recaptcha";
        }
    }


    interface Orders {
        interface InflightOrderStatus {
            /**
             * Status values mix snake_case, phrases with spaces ("on its way") and PascalCase
             * ("DriverAssigned"); each must be copied exactly. The constant names do not always
             * echo the text: ACCEPTED is "accepted_no_time_added" and DUE_DATE_CHANGED is
             * "accepted_with_time_added".
             */
            String PLACED = "placed";
            String ACCEPTED = "accepted_no_time_added";
            String DUE_DATE_CHANGED = "accepted_with_time_added";
            String DUE_DATE_DELAYED = "time_added_post_acceptance";
            String ON_ITS_WAY = "on its way";
            String PRE_ORDER_PENDING = "pre_order_pending";
            String CANCELED = "canceled";
            String DRIVER_ASSIGNED = "DriverAssigned";
            String DRIVER_AT_RESTAURANT = "DriverAtRestaurant";
            String DRIVER_AT_CUSTOMER = "DriverArrivingAtCustomer";
            String DELIVERED = "delivered";
            String ASSIGNING_DRIVER = "AssigningDriver";
            String COMPLETED = "default_complete";
            String ORDER_READY = "ready_for_collection";
        }

        interface Reorder {
            /**
             * Data keys start with KEY_PREFIX, so KEY_PREFIX + "totalAmount" equals
             * KEY_TOTAL_ORDER_AMOUNT. KEY_ACTION, KEY_SCREEN_NAME and the two list names carry no
             * prefix and would be missed by a startsWith(KEY_PREFIX) test.
             */
            String KEY_ORDER_LIST = "ordersData_list";
            String ORDER_HISTORY_LIST_NAME = "order_history";
            String ORDER_DETAILS_LIST_NAME = "order_details";
            String KEY_ACTION = "action";
            String KEY_PREFIX = "ordersData_";
            String KEY_NUM_OF_ITEMS = "ordersData_items";
            String KEY_TOTAL_FOOD_AMOUNT = "ordersData_subTotalAmount";
            String KEY_DELIVERY_FEE = "ordersData_deliveryFee";
            String KEY_TOTAL_ORDER_AMOUNT = "ordersData_totalAmount";
            String KEY_TRANSACTION_ID = "ordersData_transactionId";
            String KEY_RESTAURANT_ID = "ordersData_tr_id";
            String KEY_RESTAURANT_NAME = "ordersData_tr_name";
            String KEY_RESTAURANT_OPEN = "ordersData_tr_open";
            String KEY_POSITION = "ordersData_position";
            String KEY_STATUS = "ordersData_status";
            String KEY_ORDER_DATE = "ordersData_date";
            String KEY_ORDER_RATING = "ordersData_rating";
            String KEY_HASHED_TRANSACTION_ID = "ordersData_newTransactionId";
            String KEY_SCREEN_NAME = "screenName";
        }

        interface OrderReview {
            /**
             * Nine minute options with the literal word "null" at index 0 and "60+" at index 8, so
             * index 3 gives "15"; the three timing options run from "early" through "late".
             */
            String[] DELIVERY_TIME_MINUTES_OPTIONS = { "null", "5", "10", "15", "20", "30", "45", "60", "60+" };
            String[] DELIVERY_TIME_TIMING_OPTIONS = { "early", "ontime", "late" };
            String ORDER_REVIEW_EXTRA_INFORMATION = "order_review_extra_information";
        }

        interface OrderHistory {
            interface EventExtra {
                /**
                 * Each extra names the control used in the order history list, and
                 * ACTION_ORDER_HISTORY holds the same text as Reorder.ORDER_HISTORY_LIST_NAME.
                 */
                String EXTRA_CLICK_VIEW_ORDER = "click_view_order_button";
                String EXTRA_PULL_TO_REFRESH = "pull_down_to_refresh ";
                String EXTRA_CLICK_VIEW_ORDER_ACTIVE_ORDER = "click_view_order_card_active_order ";
                String EXTRA_CLICK_VIEW_ORDER_PAST_ORDER = "click_view_order_card_past_order ";
                String EXTRA_CLICK_REORDER = "click_reorder ";
            }

            interface EventAction {
                String ACTION_ORDER_HISTORY = "order_history";
            }

        }

        interface OrderDetails {
            interface EventLabel {
                String HEADER_CLICK_OPEN = "click_open";
                String HEADER_CLICK_CLOSE = "click_close";
                String DRIVER_TRACKING_PROMO_VIEWED = "view_tracking_available";
                String DRIVER_REASSIGN_HELP_VIEWED = "view_driverassignmentchanged";
            }

            interface EventAction {
                String CLICK_ORDER_STATUS_REFRESH = "order_status_refresh";
                String DRIVER_TRACKING_PROMO = "panel_map_tracking_availability";
                String REVIEW_ORDER_PRESSED = "review_button_pressed";
                String CLICK_HELP = "click_help";
                String CLICK_FIND_NEW_RESTAURANT = "click_find_new_restaurant";
                String REORDER_BUTTON_VIEWED = "reorder_button_viewed";
                String REORDER_BUTTON_CLICKED = "reorder_button_clicked";
                String PROGRESS_BAR_EXPANSION = "progress_bar_expansion";
                String VIEW_MENU_BUTTON_CLICKED = "view_menu_button_clicked";
                String VIEW_UPCOMING_STATUSES = "view_upcoming_statuses";
                String ORDER_DETAIL_STATUS = "order_detail_status";
                String VIEW_MAP_FROM_ORDER = "view_map_from_order";
                String DRIVER_REASSIGN_HELP = "panel_order_help";
                /**
                 * RATE_APP has the same text as Simple.Action.RATE_APP, "Rate App".
                 */
                String RATE_APP = "Rate App";
                /**
                 * The %d needs an integer argument: String.format(RATE_APP_X_TIMES, 3) gives "Rate
                 * App x3", while passing a String throws IllegalFormatConversionException.
                 */
                String RATE_APP_X_TIMES = "Rate App x%d";
                String NOTIFICATION_CONSENT_DIALOG = "notification_consent_dialog";
                String LATE_ORDERS = "late orders";
                String ORDER_DETAILS_CALL_TAKEAWAY = "order_details_call_takeaway";
                String ORDER_DETAILS_ONLINE_SUPPORT = "order_details_online_support";
                String ORDER_HISTORY_ITEM = "order_history_item";
            }

            interface EventExtra {
                String YES = "yes";
                String NO = "no";
                String CANCEL = "cancel";
                String DISPLAYED = "displayed";
                String ORDER_IN_PROGRESS = "order_in_progress";
                String ORDER_COMPLETE = "order_complete";
                String ORDER_OIW = "on_its_way";
                String ORDER_OIW_ETA = "on_its_way_eta";
                String REORDER_ORIGIN_HISTORY = "order history";
                String ACCEPT = "Accept";
                String REJECT = "Reject";
                /**
                 * Each template has two %s slots and needs two arguments; String.format with ("a",
                 * "b") gives "help - a - b", and with fewer arguments the call throws
                 * MissingFormatArgumentException. The _OIW variants insert " oiw" after the
                 * leading words and keep the same two slots.
                 */
                String SEE_HOW_WE_CAN_HELP_CLICKED = "help - %s - %s";
                String SEE_HOW_WE_CAN_HELP_CLICKED_OIW = "help oiw - %s - %s";
                String CALL_THE_RESTAURANT_CLICKED = "call restaurant - %s - %s";
                String CALL_THE_RESTAURANT_CLICKED_OIW = "call restaurant oiw - %s - %s";
                String FOOD_NOT_ARRIVED_YET_CLICKED = "not arrived - %s - %s";
                String FOOD_NOT_ARRIVED_YET_SHOWN = "not arrived shown - %s - %s";
                String FOOD_NOT_ARRIVED_YET_SHOWN_OIW = "not arrived shown oiw - %s - %s";
                String FOOD_NOT_ARRIVED_YET_CLICKED_OIW = "not arrived oiw - %s - %s";
                /**
                 * Two %s slots filled in order, so String.format(ORDER_ITEM_FORMAT, "R1", "O9")
                 * gives "restaurant: R1, order: O9".
                 */
                String ORDER_ITEM_FORMAT = "restaurant: %s, order: %s";
                String VIEW_PERSONALISED_HELP = "view_personalised_help";
                String CLICK_REFRESH_BUTTON = "click_refresh_button";
            }
        }

        interface OrderTracking {
            interface EventAction {
                String COLLECTION_MAP = "collection_map";
                String DRIVER_TRACKING_MAP = "driver_tracking_map";
            }

            interface EventExtra {
                String RECONNECTION_DRIVER_OR_USER = "driver_or_user_reconnected";
                String DRIVER_LOST_CONNECTION = "error_driver_connection_lost";
                String USER_LOST_CONNECTION = "error_user_connection_lost";
                String MAP_OPENED_TO_FULLSCREEN = "click_open_map";
                String MAP_CLOSED_FROM_FULLSCREEN = "click_close_map";
                String PIE_MAP_SHOWN = "view_driver_tracking_map";
                String LORROVIA_FEEDBACK_ON_MAP = "click_map_feedback";
                String ORDER_DELIVERED_MESSAGE = "view_order_delivered";
                /**
                 * COLLECTION_MAP_DISPLAYED_IN_PROGRESS_BAR and ORDER_TRACKING_SHOWN both hold
                 * "view_progress_bar_map", so the two cannot be told apart by value.
                 */
                String COLLECTION_MAP_DISPLAYED_IN_PROGRESS_BAR = "view_progress_bar_map";
                String COLLECTION_MAP_OPENED_TO_FULL_SCREEN = "link_external_map";
                String ORDER_TRACKING_SHOWN = "view_progress_bar_map";
                /**
                 * The _PIE variants are the connection-lost values above with "view_" in front, so
                 * DRIVER_LOST_CONNECTION_PIE is "view_" + DRIVER_LOST_CONNECTION.
                 */
                String DRIVER_LOST_CONNECTION_PIE = "view_error_driver_connection_lost";
                String USER_LOST_CONNECTION_PIE = "view_error_user_connection_lost";
            }
        }

        interface Notification {
            interface NotificationName {
                String RATE_ORDER = "rate your order notification";
            }

            interface EventAction {
                String NOTIFICATION_PRESSED = "notification_pressed";
            }
        }

    }

    interface HelpCentre {
        interface Livechat {
            interface EventAction {
                String LIVECHAT_STARTED = "livechat_started";
                String LIVECHAT_ENDED = "livechat_ended";
                String LIVECHAT_FAILED = "livechat_failed";
            }
        }
    }

    interface Home {
        interface EventAction {
            String BANNER_OFFERS_PROMOTION = "banner_offers_promotion";
            String SEARCH = "form_search";
        }

        interface EventLabel {
            String CLICK_BANNER_HOME = "click_banner_home";
            String VALID_SEARCH_STATIC = "valid_saved_static";
            String VALID_SEARCH_FLOATING = "valid_saved_floating";
        }

        interface Orders {
            String ACTION_SEE_MORE = "click_order_again_see_more";
        }

        interface Promotion {
            /**
             * TYPE names the content kind, while Action.VIEW and Action.CLICK split impressions
             * from taps on it.
             */
            String TYPE = "renvalio_contentCard";

            interface Action {
                String VIEW = "view";
                String CLICK = "click";
            }
        }

        interface PopularCuisines {
            interface ImpressionType {
                /**
                 * The four impression types cover one outcome each: not loaded, loaded with
                 * results, loaded with no results, and a load error.
                 */
                String NOT_LOADED = "view_popular_cuisines_static";
                String LOADED_WITH_RESULTS = "view_popular_cuisines_dynamic";
                String LOADED_WITHOUT_RESULTS = "view_popular_cuisines_noresults";
                String LOADED_WITH_ERROR = "error_popular_cuisines";
            }

            String ACTION_TAP = "click_popular_cuisine";
            String LABEL_RELOAD = "reload";
            String LABEL_SHARED_DEVICE_LOCATION = "share device location";
        }

        interface LocateMeDialog {
            /**
             * SCREEN equals Screen.Name.GEOLOCATE. The labels USE_CURRENT_LOCATION,
             * GEOLOCATION_SUCCESS and GEOLOCATION_ERROR hold the same text as
             * Location.GEOLOCATE_STARTS, GEOLOCATE_VALID and GEOLOCATE_ERROR.
             */
            String SCREEN = "/geolocate";
            String ACTION = "dialog_geolocate";

            interface Label {
                String USE_CURRENT_LOCATION = "geolocate";
                String ENTER_LOCATION_MANUALLY = "click_enter_postcode";
                String VIEW = "view_dialog_geolocate";
                String GEOLOCATION_SUCCESS = "valid_geolocate";
                String GEOLOCATION_ERROR = "error_geolocate";
            }
        }
    }

    interface Menu {
        interface Search {
            interface EventAction {
                /**
                 * START and CANCEL below repeat common label text used by other groups, so a value
                 * alone does not show which search it came from without the action.
                 */
                String SEARCH = "form_menu_search";
            }

            interface EventLabel {
                String START = "start";
                String CANCEL = "cancel";
                String CLICK_CLEAR = "click_clear_search";
                String ERROR_NO_RESULTS = "error_no_results";
            }
        }

        interface Dialogs {
            interface EventAction {
                /**
                 * Each action pairs with labels from EventLabel; the opening-later, closed,
                 * collection-only and delivery-later labels each have a view_ form and one or two
                 * click_ forms.
                 */
                String AGE_VERIFICATION_DIALOG = "form_alcohol_age_verification";
                String BASKET_ADD_PROMOTION = "basket_add_promotion";
                String LANDING_PAGE_DIALOG = "form_menu_advisory_modal";
            }

            interface EventLabel {
                String START = "start";
                String SUBMIT_OVER_18 = "submit_over_18";
                String CANCEL = "cancel";
                String CLICK_REJECT_OFFER = "click_reject_offer";
                /**
                 * Label text keeps camelCase segments such as "openingLater" and "preOrder" inside
                 * snake_case, and matching is case sensitive.
                 */
                String VIEW_OPENING_LATER = "view_openingLater";
                String CLICK_OPENING_LATER_PRE_ORDER = "click_openingLater_preOrder";
                String CLICK_OPENING_LATER_MORE_RESTAURANTS = "click_openingLater_moreRestaurants";
                String VIEW_CLOSED = "view_closed";
                String CLICK_CLOSED_MORE_RESTAURANTS = "click_closed_moreRestaurants";
                String VIEW_COLLECTION_ONLY = "view_collectionOnly";
                String CLICK_COLLECTION_ONLY_MORE_RESTAURANTS = "click_collectionOnly_moreRestaurants";
                String CLICK_COLLECTION_ONLY_PRE_ORDER = "click_collectionOnly_preOrder";
                String VIEW_DELIVERY_LATER = "view_deliveryLater";
                String CLICK_DELIVERY_LATER_PRE_ORDER = "click_deliveryLater_preOrder";
                String CLICK_DELIVERY_LATER_COLLECT_NOW = "click_deliveryLater_collectionNow";
            }
        }

        interface ItemSelector {
            interface EventAction {
                String FORM_MENU_ITEM_MODAL = "form_menu_item_modal";
            }

            interface EventLabel {
                String OPEN = "open";
                String ERROR_MUST_ADD_OPTION = "error_must_add_option";
                String ERROR_MUST_REMOVE_OPTION_FIRST = "error_must_remove_option_first";
                String CLICK_VARIATION = "click_variation";
                String CLICK_PREFERENCE = "click_preference";
                String CLICK_ADD_EXTRA = "click_add_extra";
                String CLICK_REMOVE_EXTRA = "click_remove_extra";
                String CLICK_UPDATE_ITEM = "click_update_item";
                String CLICK_ADD_TO_BASKET = "click_add_to_basket";
                String CLICK_CANCEL = "click_cancel";
                /**
                 * The CLICK_N_ templates hold one %s between "click_" and the action, so
                 * String.format(CLICK_N_VARIATION, "2") gives "click_2_variation"; the plain
                 * CLICK_ forms above have no slot.
                 */
                String CLICK_N_VARIATION = "click_%s_variation";
                String CLICK_N_PREFERENCE = "click_%s_preference";
                String CLICK_N_ADD_EXTRA = "click_%s_add_extra";
                String CLICK_N_REMOVE_EXTRA = "click_%s_remove_extra";
                String CLICK_OK_NOCHANGE = "click_ok_nochange";
            }
        }

        interface CartInteraction {
            interface Type {
                /**
                 * The four item types name the kind of item added, while EventResponse separates
                 * an attempt from a success or an impression.
                 */
                String SIMPLE = "simple";
                String DEAL = "deal";
                String MULTIPLE = "multiple";
                String COMPLEX = "complex";
            }

            interface EventResponse {
                String ATTEMPT = "attempt";
                String SUCCESS = "success";
                String IMPRESSION = "impression";
            }

            interface EventCategory {
                String OTHER = "";
                String DISH_SHOWCASE_NAVIGATION = "showcaseNavigation";
                String DISH_SHOWCASE_POPULAR = "showcasePopular";
            }

            interface EventAction {
                /**
                 * Every add variant starts with "add", so startsWith("add") matches ADD and the
                 * six suffixed forms.
                 */
                String ADD = "add";
                String ADD_FAVOURITES = "add_favourites";
                String ADD_SHOWCASE = "add_showcase";
                String REMOVE = "remove";
                String UPDATE = "update";
                String ADD_CROSS_SELL = "add_xsell";
                String QUICK_REMOVE = "quick_remove";
                String QUICK_UNDO = "quick_undo";
                String ADD_MENU_SEARCH = "add_menu_search";
                String ADD_PROMOTION = "add_promotion";
            }
        }

        interface Basket {
            interface EventAction {
                String ADD_MORE_ITEMS = "click_add_more";
                /**
                 * Holds the same text as LandingPage.EventAction.SERVICE_INFO_TYPE_SWITCH,
                 * "form_delivery_type".
                 */
                String SERVICE_TYPE_SWITCH = "form_delivery_type";
                String ADVISORY_DIALOG = "form_basket_advisory_modal";
                String ADVISORY = "form_basket_advisory";
                String GO_TO_CHECKOUT = "click_go_to_checkout";
            }

            interface EventLabel {
                String CLICK_COLLECTION_BASKET = "click_collection_basket";
                String CLICK_DELIVERY_BASKET = "click_delivery_basket";
                String VIEW_OFFER_VALUE_NOT_REACHED = "view_offer_value_not_reached";
                String VIEW_MOV_NOT_REACHED = "view_mov_not_reached";
                String VIEW_SERVICE_ITEMS_NOT_AVAILABLE = "items_service_type_not_available";
                String VIEW_OFFER_VALUE_REACHED = "view_offer_value_reached";
                String VIEW_REQUIRES_MEAL_ITEM = "view_requires_meal_item";
            }
        }

        interface Category {
        }

        interface LandingPage {
            interface EventAction {
                /**
                 * MODAL_DELIVERY_FEE_EXPLAINER pairs with the EventLabel VIEW_MODAL, and
                 * BANNER_RESTAURANT_BUSY with VIEW_RESTAURANT_BUSY_BANNER, whose text is just
                 * "view_banner".
                 */
                String SERVICE_INFO_TYPE_SWITCH = "form_delivery_type";
                String MODAL_DELIVERY_FEE_EXPLAINER = "modal_delivery_fee_explainer";
                String BANNER_RESTAURANT_BUSY = "banner_restaurant_busy";
                String DISH_TO_MENU = "dish_to_menu";
            }

            interface EventLabel {
                String VIEW_MODAL = "view_modal";
                String ERROR_ITEM_OFFLINE = "error_item_offline";
                String ERROR_ITEM_NOT_FOUND = "error_item_not_found";
                String VIEW_RESTAURANT_BUSY_BANNER = "view_banner";
                String CLICK_DELIVERY_STATUS_BANNER = "click_delivery_status_banner";
                String CLICK_COLLECTION_STATUS_BANNER = "click_collection_status_banner";
            }
        }

        interface Reviews {
        }

        interface Info {
        }
    }

    interface Map {
        interface Name {
            /**
             * Map events use Name for the map screen, EventAction for geocoding quality, Action
             * for user steps and PositionSource for where a position came from.
             */
            String CONFIRM_ADDRESS = "confirm_address";
        }

        interface EventAction {
            String GEOCODING_QUALITY = "geocoding_quality";
        }

        interface Action {
            String ERROR = "error";
            String SUBMIT = "submit";
            String START = "start";
            String CANCEL = "cancel";
            String LAYER_ROAD = "layer_road";
            String LAYER_SATELLITE = "layer_satellite";
            String CLICK_GEOLOCATE = "click_geolocate";
        }

        interface PositionSource {
            String GOOGLE_GEOCODING = "google_geocoding";
            String LOQATE_GEOCODING = "loqate_geocoding";
            String LOQATE_FIND = "loqate_find";
            String DEFAULT_MAP_LOCATION = "default_map_location";
            String UNKNOWN = "unknown";
        }
    }

    interface Form {
        interface Action {
            /**
             * START, ERROR, SUBMIT and SUCCESS are the generic form stages; the click_ and
             * dispatch values are specific to the password reset and address steps.
             */
            String START = "start";
            String ERROR = "error";
            String SUBMIT = "submit";
            String SUCCESS = "success";
            String CLICK_REQUEST_NEW_RESET_LINK = "click_request_new_reset_link";
            String RESET_EMAIL_DISPATCHED = "reset_email_dispatched";
            String CLICK_OPEN_EMAIL = "click_open_email";
            String CLICK_WRONG_ACCOUNT = "click_wrong_account";
            String INLINE_ERROR = "inline_error";
            String CLICK_ADDRESS_BOOK = "click_address_book";
        }

        interface Name {
            /**
             * These form names reverse the word order of the matching screen names, so
             * "password_forgot" here sits beside Screen.Name.FORGOT_PASSWORD's "/forgot_password".
             */
            String FORGOT_PASSWORD = "password_forgot";
            String RESET_PASSWORD = "password_reset";
            String CHECKOUT = "checkout";
        }
    }

    interface Location {
        interface EventAction {
            /**
             * Holds the same text as Home.EventAction.SEARCH, "form_search".
             */
            String SEARCH = "form_search";
        }

        String DISPLAY_UNRECOGNISED_POSTCODE = "display_postcode_unrecognised";
        String CLICK_UNRECOGNISED_POSTCODE = "click_postcode_unrecognised";
        /**
         * START, VALID_ and CLICK_ values record the steps of a location search; GEOLOCATE_STARTS,
         * GEOLOCATE_VALID and GEOLOCATE_ERROR equal the LocateMeDialog labels.
         */
        String START = "start";
        String VALID_AUTOCOMPLETE = "valid_autocomplete";
        String VALID_SELECTED = "valid_selected";
        String VALID_SAVED = "valid_saved";
        String CLICK_POSTCODE = "click_postcode";
        String CLICK_ADDRESS = "click_address";
        String CLICK_RECENT_ADDRESS = "click_recent_address";
        String DELETE_RECENT_ADDRESS = "delete_recent_address";
        String CLICK_ENTER_MANUALLY = "click_enter_manually";
        String GEOLOCATE_STARTS = "geolocate";
        String GEOLOCATE_VALID = "valid_geolocate";
        String GEOLOCATE_ERROR = "error_geolocate";

        //Geolocation Errors
        String POSTCODE_MISSING = "error_address_missing";
        String POSTCODE_INVALID = "error_invalid_postcode";

        //Autocomplete Errors
        String AUTOCOMPLETE_MISSING_COMPONENTS = "error_onrequestmissingcomponents";
        String AUTOCOMPLETE_NEEDS_NUMBER_OR_BUILDING = "error_onrequestbemorespecific";
        String AUTOCOMPLETE_NO_SUGGESTIONS = "error_onnosuggestions";
        String FULL_ADDRESS_MISSING = "error_onfulladdressmissing";

        //Errors
        String GET_ADDRESS_SUGGESTIONS_ERROR = "error_api_no_address_suggestions";
        /**
         * The API error values share the "error_api_" prefix, whereas the inline lookup errors
         * above start with plain "error_".
         */
        String POSTCODES_FETCH_ERROR = "error_api_no_postcode_suggestions";
        String ADDRESS_FETCH_ERROR = "error_api_full_address_fetch_failed";
    }

    interface WebPayment {
        interface EventExtra {
            /**
             * Both values are capitalised words, unlike the snake_case values nearby.
             */
            String PAYMENT_METHOD_CASH = "Cash";
            String PAYMENT_METHOD_CARD = "Card";
        }
    }

    interface NativePayment {
        interface EventExtra {
            /**
             * Canvas outcome values are capitalised words and compared as written.
             */
            String CANVAS_OK = "Successful";
            String CANVAS_CANCELED = "Canceled";
            String CANVAS_ERROR = "Error";
        }

        interface EventAction {
            /**
             * Action values mostly start with "form_" for a flow and "click_" for a button;
             * GOOGLE_PAY_UPDATE_CARD starts with "update_".
             */
            String FORM_CHECKOUT = "form_checkout";
            String FORM_PAYMENT_METHOD = "form_payment_method";
            String FORM_GOOGLE_PAY = "form_google_pay";
            String FORM_PAYPAL = "form_paypal";
            String FORM_VOUCHER = "form_payment_voucher";
            String CLICK_PAY_BY_CARD_OR_CASH = "click_pay_by_card_or_cash";
            String CLICK_TRY_ANOTHER_PAYMENT_METHOD = "click_try_another_payment_method";
            String GOOGLE_PAY_UPDATE_CARD = "update_google_pay_card";
        }

        interface EventLabel {
            String START = "start";
            String PAYMENT_CANCELLED = "cancel";
            /**
             * PAYMENT_ERROR and VOUCHER_ERROR are the same template "error_%s", so
             * String.format(PAYMENT_ERROR, "x") gives "error_x"; VOUCHER_INLINE_ERROR gives
             * "inline_error_x". Several VOUCHER_ values also repeat the plain payment labels, so a
             * label needs its action to say which form it belongs to.
             */
            String PAYMENT_ERROR = "error_%s";
            String PAYMENT_SUBMIT = "submit";
            String PAYMENT_SUCCESS = "success";
            String PAYMENT_UPDATE = "update";

            /**
             * Each of the three payment methods has a start_ label and a continue_with_ label
             * built on the same method word.
             */
            String START_CASH_OR_CARD = "start_cash_or_card";
            String CONTINUE_WITH_CASH_OR_CARD = "continue_with_cash_or_card";
            String START_GOOGLE_PAY = "start_google_pay";
            String CONTINUE_WITH_GOOGLE_PAY = "continue_with_google_pay";
            String START_PAYPAL = "start_paypal";
            String CONTINUE_WITH_PAYPAL = "continue_with_paypal";

            /**
             * The start_default_ labels repeat the start_ labels above with "default_" inserted
             * after "start_", one per payment method.
             */
            String START_DEFAULT_CASH_OR_CARD = "start_default_cash_or_card";
            String START_DEFAULT_GOOGLE_PAY = "start_default_google_pay";
            String START_DEFAULT_PAYPAL = "start_default_paypal";

            String VOUCHER_START = "start";
            String VOUCHER_SUCCESS = "success";
            String VOUCHER_ERROR = "error_%s";
            String VOUCHER_INLINE_ERROR = "inline_error_%s";
            String VOUCHER_CANCEL = "cancel";
            String VOUCHER_OPEN = "open";
        }

        interface CheckoutSteps {
            /**
             * Steps are the strings "1" and "2", not numbers; comparing them against an int needs
             * a conversion.
             */
            String STEP_1 = "1";
            String STEP_2 = "2";
        }
    }

    interface Serp {
        interface DishSearch {
            /**
             * The DishSearch constants mix the form action, DISH_SEARCH, with its stage labels,
             * all in one interface rather than split into EventAction and EventLabel.
             */
            String DISH_SEARCH = "form_dish_search";
            String DISH_SEARCH_START = "start";
            String DISH_SEARCH_SUBMIT = "submit";
            String DISH_SEARCH_SUBMIT_PREDICTED = "submit_predicted";
            String DISH_SEARCH_SUCCESS = "success";
            String DISH_SEARCH_ERROR_NO_RESULTS = "error_noresults";
            String DISH_SEARCH_SUBMIT_DEEPLINK = "deeplink_q_param";
        }

        interface ActiveBasketFinder {
            String ACTION = "form_basket_finder";

            interface EventLabel {
                String CLICK = "click_basket_finder";
                String CLICK_CONTINUE_ORDER = "click_view_menu";
                String CLICK_CLEAR_ORDER = "click_clear_order";
                String VIEW = "view_basket_finder";
                String DISMISS = "click_close";
            }
        }

        interface SortFilter {
            /**
             * Sort values are PascalCase words, unlike the snake_case values elsewhere, and are
             * compared case sensitively.
             */
            String DEFAULT = "DefaultDisplayRank";
            String DELIVERY_FEE = "DeliveryFee";
            String DISTANCE = "Distance";
            String AVG_RATING = "AvgRating";
            String MINIMUM_ORDER = "MinimumOrder";
            String PROMOTIONS = "Promotions";
        }

        interface CheekyTuesday {
            /**
             * PROMOTION names the banner, and the two labels separate a view of it from a click,
             * whose text is "click_serp_filter".
             */
            String PROMOTION = "banner_cheeky_tuesday_promotion";

            interface Label {
                String BANNER_CLICK = "click_serp_filter";
                String BANNER_VIEW = "view_serp_banner";
            }
        }
    }

    interface Account {
        interface Action {
            /**
             * Account actions are space-separated phrases ending in "success", "fail" or the words
             * "validation error".
             */
            String CHANGE_PASSWORD_SUCCESS = "change password form success";
            String CHANGE_PASSWORD_FAIL = "change password form fail";
            String ACCOUNT_UPDATE_SUCCESS = "account form success";
            String ACCOUNT_UPDATE_FAIL = "account form fail";
            String ACCOUNT_CREDIT_APPLY_ERROR = "apply account credit form validation error";
            String ACCOUNT_CREDIT_APPLY_SUCCESS = "apply account credit form success";
        }

        interface Label {
            String INCORRECT_PASSWORD = "wrong password";
            String CHANGE_PASSWORD = "change password";
            String NETWORK_ERROR = "network error";
            String UNKNOWN_ERROR = "unknown error";
            String PARTIAL_SUCCESS = "partial success";
            /**
             * The five APPLY_CREDIT_ERROR_ labels are single words or short phrases naming why
             * credit could not be applied.
             */
            String APPLY_CREDIT_ERROR_NOT_FOUND = "not found";
            String APPLY_CREDIT_ERROR_EXPIRED = "expired";
            String APPLY_CREDIT_ERROR_ALREADY_USED = "already used";
            String APPLY_CREDIT_ERROR_INVALID = "invalid";
            String APPLY_CREDIT_ERROR_INACTIVE = "inactive";
        }
    }

    interface CompleteBasket {
        interface CheckoutType {
            /**
             * Two capitalised values naming the checkout type that completed the basket.
             */
            String NATIVE = "Native";
            String WEB = "Web";
        }
    }
}
