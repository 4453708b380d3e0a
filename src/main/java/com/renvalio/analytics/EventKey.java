/*
 * Groups the string keys, and some fixed values, that event payloads use, with one nested
 * interface per kind of event. Every field is implicitly public, static and final, so callers read
 * them as compile-time constants such as EventKey.Serp.RESTAURANT_ID. Several keys repeat across
 * interfaces with the same text. Two constants with different names can therefore address the same
 * payload entry, and editing one leaves its copies unchanged.
 */
package com.renvalio.analytics;

public interface EventKey {

    /**
     * Same text as Screen.SCREEN_NAME, Form.SCREEN_NAME and the EVENT_SCREEN keys of Simple and
     * Complex, so all five address one payload entry.
     */
    String SCREEN_NAME = "screenName";

    /**
     * NAME holds "screen" and SCREEN_NAME holds "screenName". They are distinct keys despite the
     * similar names.
     */
    interface Screen {
        String NAME = "screen";
        String SCREEN_NAME = "screenName";
    }

    /**
     * Duplicated verbatim as Serp.ActiveBasketFinder. RESTAURANT_ID also equals
     * NativePayment.RESTAURANT_ID and Menu.RESTAURANT_ID, and BASKET_TOTAL equals
     * CartInteraction.BASKET_TOTAL.
     */
    interface ActiveBasketFinder {
        String RESTAURANT_ID = "restaurant_id";
        String NUMBER_OF_ITEMS_IN_BASKET = "basketItems";
        String BASKET_TOTAL = "basketTotal";
    }

    interface AppPage {
        String PAGE_NAME = "pageName";
    }

    /**
     * Mixes key names with value sets: the nested ACTION, TYPE_VALUE, CATEGORY_VALUE and CTA_VALUE
     * interfaces hold entry values rather than keys. Most keys share one prefix, except
     * TERMS_AND_CONDITIONS and EXPERIMENT_VARIANT.
     */
    interface Braze {
        String TERMS_AND_CONDITIONS = "tandcs";
        String CARD_ID = "braze_contentId";
        String CONTENT_ACTION = "braze_contentAction";
        String CONTENT_TYPE = "braze_contentType";
        String CONTENT_CATEGORY = "braze_contentCategory";
        String CONTENT_TITLE = "braze_contentTitle";
        String CONTENT_CTA = "braze_contentCTA";
        String CONTENT_POSITION = "braze_contentPosition";
        String CONTENT_DEEPLINK = "braze_contentDeeplink";
        String VOUCHER_CODE = "braze_customVoucherCode";
        String EXPERIMENT_VARIANT = "optimizely_experiment_bucket";

        /**
         * DISMISS holds "swipe_dismiss", not "dismiss", so compare against the constant rather
         * than a hand-typed string.
         */
        interface ACTION {
            String VIEW = "view";
            String CLICK = "click";
            String DISMISS = "swipe_dismiss";
        }

        interface TYPE_VALUE {
            String CONTENT_CARD = "contentCard";
            String IN_APP_MESSAGE = "inAppMessage";
            String NEWSFEED = "newsfeed";
        }

        /**
         * Upper-case values, unlike the lower-case or camel-case values of the sibling interfaces.
         * The text is case-sensitive.
         */
        interface CATEGORY_VALUE {
            String NO_CATEGORY = "NO_CATEGORY";
            String ADVERTISING = "ADVERTISING";
            String ANNOUNCEMENTS = "ANNOUNCEMENTS";
            String NEWS = "NEWS";
            String SOCIAL = "SOCIAL";
        }

        interface CTA_VALUE {
            String VOUCHER = "voucher";
            String MENU = "menu";
        }

    }

    /**
     * Every key shares the transactionData_ prefix except ECOMMERCE, which starts the nested
     * ECommerce key set.
     */
    interface Transaction {
        String ID = "transactionData_transactionId";
        String PAYMENT_METHOD = "transactionData_paymentMethod";
        String VOUCHER_CODE = "transactionData_voucherCode";
        String VOUCHER_AMOUNT = "transactionData_voucherAmount";
        String SUBTOTAL_AMOUNT = "transactionData_subTotalAmount";
        String TIP = "transactionData_tip";
        String DELIVERY_FEE = "transactionData_deliveryFee";
        String TAX = "transactionData_tax";
        String TOTAL_AMOUNT = "transactionData_totalAmount";
        String NEW_TRANSACTION_ID = "transactionData_newTransactionId";
        String DATE_UTC = "transactionData_dateUTC";
        String DAY_OF_WEEK = "transactionData_dayOfWeek";
        String NUM_TOTAL_ITEMS = "transactionData_nTotalItems";
        String NUM_ORDERS_IN_SESSION = "transactionData_nOrdersInSession";
        String ECOMMERCE = "ecommerce";

        /**
         * The nesting follows the key order ECOMMERCE, then PURCHASE, then ACTION_FIELD or
         * PRODUCTS. Product and ActionField name the fields inside those last two.
         */
        interface ECommerce {
            String PURCHASE = "purchase";

            interface Purchase {
                String ACTION_FIELD = "actionField";
                String PRODUCTS = "products";

                /**
                 * Product.ID and ActionField.ID are both "id", so only the enclosing level tells
                 * them apart.
                 */
                interface Product {
                    String ID = "id";
                    String NAME = "name";
                    String CATEGORY = "category";
                    String PRICE = "price";
                    String QUANTITY = "quantity";
                }

                interface ActionField {
                    String ID = "id";
                    String AFFILIATION = "affiliation";
                    String REVENUE = "revenue";
                    String TAX = "tax";
                    String SHIPPING = "shipping";
                }
            }
        }
    }

    /**
     * These basketData_ keys parallel the voucher, payment method and new transaction id keys in
     * Transaction, but they are different strings.
     */
    interface Basket {
        String DATA_VOUCHER_CODE = "basketData_voucherCode";
        String DATA_VOUCHER_AMOUNT = "basketData_voucherAmount";
        String DATA_PAYMENT_METHOD = "basketData_paymentMethod";
        String DATA_NEW_TRANSACTION_ID = "basketData_newTransactionId";
    }

    /**
     * Holds keys plus two values: GOOGLE_PAY_AVAILABLE and GOOGLE_PAY_NOT_AVAILABLE contain spaces
     * and are entry values, not key names. The two DATA_ keys use the paymentData_ prefix.
     */
    interface NativePayment {
        String BASKET_ID = "basket_id";
        String BASKET_TOTAL = "basket_total";
        String CHECKOUT_STEP = "checkout_step";
        String PAYMENT_METHODS = "payment_methods";
        String RESTAURANT_ID = "restaurant_id";
        String GOOGLE_PAY_AVAILABLE = "Google Pay";
        String GOOGLE_PAY_NOT_AVAILABLE = "Google Pay not available";
        String DATA_PAYMENT_METHODS = "paymentData_paymentMethods";
        String DATA_PSP_NAME = "paymentData_pspName";
    }

    /**
     * Deprecated like EventType.EXPERIMENT. ExperimentV2 is the non-deprecated key set, and the
     * two sets share no strings.
     */
    @Deprecated
    interface Experiment {
        String NAME = "experimentData_name";
        String VARIATION = "experimentData_variation";
        String SLOT = "experimentData_slot";
    }

    interface ExperimentV2 {
        String EXPERIMENT_ID = "experiment_id";
        String EXPERIMENT_NAME = "experiment_name";
        String EXPERIMENT_PARENT = "experiment_parent";
        String EXPERIMENT_VARIANT_ID = "experiment_variant_id";
        String EXPERIMENT_VARIANT_NAME = "experiment_variant_name";
        String EXPERIMENT_VERSION = "experiment_version";
        String EXPERIMENT_DEVICE_TIMESTAMP = "experiment_device_timestamp";
        String EXPERIMENT_PLATFORM = "experiment_platform";
    }

    interface Campaign {
        String CAMPAIGN = "campaignData_campaign";
        String GCLID = "campaignData_gclid";
        String KEYWORD = "campaignData_keyword";
        String MEDIUM = "campaignData_medium";
        String SOURCE = "campaignData_source";
        String AD_CONTENT = "campaignData_adContent";
        String REFERRER = "campaignData_referrer";
    }

    /**
     * Inside EventKey the simple name Map refers to this interface, so code in this file that
     * needs java.util.Map must use the qualified name.
     */
    interface Map {
        String NAME = "map_name";
        String ACTION = "map_action";
        String INTERACTIONS = "map_interactions";
        String PIN_CHANGE_DELTA = "map_pinChangeDelta";
        String ZOOM = "map_zoom";
        String ERROR = "map_error";
        String POSITION_SOURCE = "map_positionSource";
    }

    /**
     * SCREEN_NAME and CONVERSATION_ID repeat the screenName and conversationId keys used by Menu,
     * Complex and the top-level SCREEN_NAME.
     */
    interface Form {
        String CONVERSATION_ID = "conversationId";
        String SCREEN_NAME = "screenName";
        String FORM_NAME = "form_name";
        String FORM_AUTOFILL = "form_autofill";
        String FORM_CHANGES = "form_changes";
        String FORM_ACTION = "form_action";
        String FORM_ERROR = "form_error";
    }

    /**
     * Constant names and their strings often differ here; for example, SEARCHED_POSTCODE holds
     * "list_location". Search by the string when tracing a payload key back to its constant.
     */
    interface Serp {
        String SEARCHED_POSTCODE = "list_location";
        String SEARCHED_POSTCODE_DISTRICT = "list_postcodeDistrict";
        String SEARCH_INPUT = "list_searchInput";
        String NO_OF_RESTAURANTS_CLOSED = "list_closedTrs";
        String NO_OF_RESTAURANTS_OPEN = "list_openTrs";
        String NO_OF_RESTAURANTS_WITH_PROMOTIONS = "list_promotionTrs";
        String NO_OF_RESTAURANTS_SPONSORED = "list_sponsoredTrs";
        String NO_OF_RESTAURANTS_NEW = "list_newTrs";
        String SEARCH_FILTER = "list_searchFilter";
        String FILTER_SORT = "list_sortFilter";
        String FILTER_CATEGORY = "list_categoryFilter";
        String OTHER_FILTERS = "list_otherFilters";
        /**
         * Contains a space. This constant and those from DELIVERY_AND_COLLETCION to NO_PROMOTION
         * are values rather than list_ or trData_ keys.
         */
        String RESTAURANTS_IMPRESSIONS = "restaurant list";
        String RESTAURANT_ID = "trData_trId";
        String RESTAURANT_NAME = "trData_name";
        String RESTAURANT_DELIVERY_COST = "trData_menu_deliveryCost";
        String RESTAURANT_POSITION = "trData_position";
        String RESTAURANT_MIN_AMOUNT = "trData_menu_minAmount";
        String RESTAURANT_IS_OPEN = "trData_open";
        String RESTAURANT_IS_NEW = "trData_new";
        String RESTAURANT_IS_TOP_PLACEMENT = "trData_topPlacement";
        String RESTAURANT_CUISINES = "trData_cuisines";
        String RESTAURANT_PRIMARY_CUISINE = "trData_primaryCuisine";
        String RESTAURANT_NUM_RATINGS = "trData_rating_nRatings";
        String RESTAURANT_AVG_RATINGS = "trData_rating_average";
        String RESTAURANT_PROMOTION = "trData_promotion";
        String RESTAURANT_DELIVERY_OPTIONS = "trData_deliveryOptions";
        /**
         * Equals DELIVERY + "|" + COLLECTION, so a change to either of those two needs the same
         * change here.
         */
        String DELIVERY_AND_COLLETCION = "delivery|collection";
        String DELIVERY = "delivery";
        String COLLECTION = "collection";
        String NO_PROMOTION = "no promotion";

        /**
         * Same three keys as the top-level ActiveBasketFinder. Both copies exist, so an edit must
         * be made in each.
         */
        interface ActiveBasketFinder {

            String RESTAURANT_ID = "restaurant_id";
            String NUMBER_OF_ITEMS_IN_BASKET = "basketItems";
            String BASKET_TOTAL = "basketTotal";
        }

        /**
         * ACTION and the three COMPONENT_ constants are keys, while the nested Action and
         * Component interfaces hold values.
         */
        interface Filters {
            String ACTION = "action";
            String COMPONENT_NAME = "component_name";
            String COMPONENT_TYPE = "component_type";
            String COMPONENT_OBJECTS = "component_objects";

            interface Action {
                String CLEAR_ALL = "clear_all";
            }

            interface Component {
                String SERP_RESULTS = "serp_results";
                String LIST = "list";
                String FILTERS = "filters";
            }
        }

        /**
         * LIST_NAME is a trData_ key and LIST_NAME_SERP a plain value. Both belong to Serp even
         * though they follow the nested interfaces.
         */
        String LIST_NAME = "trData_list";
        String LIST_NAME_SERP = "serp";
    }

    /**
     * RESTAURANT_SEO_NAME holds "restaurant_name". MENU_VERSION matches
     * CartInteraction.MENU_VERSION, and MENU_CONVERSATION_ID matches the conversationId keys in
     * Form and Complex.
     */
    interface Menu {
        String RESTAURANT_ID = "restaurant_id";
        String RESTAURANT_OFFER = "restaurant_promotion";
        String RESTAURANT_STATUS = "restaurant_status";
        String RESTAURANT_SEO_NAME = "restaurant_name";
        String MENU_VERSION = "menu_version";
        String SERVICE_TYPE = "menu_type";
        String MENU_ID = "menu_id";
        String MENU_TOTAL_ITEM_COUNT = "menu_counts_total";
        String MENU_SIMPLE_ITEM_COUNT = "menu_counts_simple";
        String MENU_CATEGORY_COUNT = "menu_counts_category";
        String MENU_CONVERSATION_ID = "conversationId";
        String AVAILABLE_SERVICE_TYPES = "restaurant_deliveryOptions";
    }

    interface RestaurantInfo {
        String HYGIENE_SCORE = "trData_hygieneScore";
    }

    /**
     * Item fields share the menuItem_ prefix. BASKET_TOTAL also appears in both ActiveBasketFinder
     * interfaces.
     */
    interface CartInteraction {
        String BASKET_ACTION = "basketAction";
        String BASKET_MOV_REACHED = "basketMovReached";
        String BASKET_RESPONSE = "basketResponse";
        String MENU_SEARCH_KEYWORD = "menuSearch_keyword";
        String MENU_SEARCH_RESULTS = "menuSearch_results";
        String MENU_VERSION = "menu_version";
        String MENU_ITEM_ID = "menuItem_id";
        String MENU_ITEM_TYPE = "menuItem_type";
        String MENU_ITEM_NAME = "menuItem_name";
        String MENU_ITEM_CATEGORY = "menuItem_category";
        String MENU_ITEM_PRICE = "menuItem_price";
        String MENU_ITEM_QUANTITY = "menuItem_quantity";
        String MENU_ITEM_HAS_DISH_IMAGE = "menuItem_hasDishImage";
        String BASKET_TOTAL = "basketTotal";
    }

    /**
     * Adds preference, extra and variation id keys in the same menuItem_ prefix as
     * CartInteraction.
     */
    interface ItemSelector {
        String MENU_ITEM_PREFERENCE_ID = "menuItem_preferenceId";
        String MENU_ITEM_EXTRA_ID = "menuItem_extraId";
        String MENU_ITEM_VARIATION_ID = "menuItem_variationId";
    }

    /**
     * SEARCH_QUERY holds "location" and CAROUSEL_COUNT holds "counts_totals". The two component
     * keys are camel-case while the content keys are snake_case.
     */
    interface Carousel {
        String CAROUSEL_COUNT = "counts_totals";
        String CONTENT_ID = "content_id";
        String CONTENT_POSITION = "content_position";
        String SEARCH_QUERY = "location";
        String ACTION_TYPE = "actionType";
        String LIST_TYPE = "listType";

        String COMPONENT_TRACKING_ID = "componentTrackingId";
        String COMPONENT_ID = "componentId";
    }

    /**
     * Simple and Complex share their first six keys with identical strings. The user-data keys
     * that Complex adds match Identify.EVENT_ACTION, Identify.AUTH_METHOD and
     * Identify.USER_DATA_IS_LOGGED_IN.
     */
    interface Simple {
        String EVENT_CATEGORY = "eventCategory";
        String EVENT_ACTION = "eventAction";
        String EVENT_LABEL = "eventLabel";
        String EVENT_EXTRA = "eventExtra";
        String EVENT_VALUE = "eventValue";
        String EVENT_SCREEN = "screenName";
    }

    interface Complex {
        String EVENT_CATEGORY = "eventCategory";
        String EVENT_ACTION = "eventAction";
        String EVENT_LABEL = "eventLabel";
        String EVENT_EXTRA = "eventExtra";
        String EVENT_VALUE = "eventValue";
        String EVENT_SCREEN = "screenName";
        String USER_DATA_IS_USER_LOGGED_IN = "userData_isUserLoggedIn";
        String USER_DATA_SIGN_IN_TYPE = "userData_signinType";
        String USER_DATA_AUTH_TYPE = "userData_authType";
        String CONVERSATION_ID = "conversationId";
    }

    /**
     * Names and strings diverge: EVENT_ACTION holds "userData_authType" and AUTH_METHOD holds
     * "userData_signinType". USER_EMAIL and USER_AD_ID_HASH both name hash keys.
     */
    interface Identify {
        String EVENT_ACTION = "userData_authType";
        String AUTH_METHOD = "userData_signinType";
        String USER_DATA_IS_LOGGED_IN = "userData_isUserLoggedIn";
        String GLOBAL_USER_ID = "userData_globalUserId";
        String USER_ID = "userData_userId";
        String CONSUMER_STATUS = "userData_consumerStatus";
        String USER_EMAIL = "userData_emailHash";
        String USER_AD_ID_HASH = "userData_hashedAdId";
    }

    /**
     * TYPE holds "permissionName", so the constant name does not match its key text.
     */
    interface Permission {
        String RESPONSE = "permissionResponse";
        String ACTION = "permissionAction";
        String TYPE = "permissionName";
    }

    /**
     * EVENT_ACTION equals Simple.EVENT_ACTION and SmartLock.EVENT_ACTION.
     */
    interface PushNotification {
        String EVENT_ACTION = "eventAction";
        String NOTIFICATION_NAME = "notificationName";
    }

    /**
     * Mixes keys with values: SCREEN_NAME_HOME and the two RECENT_ORDER_FEEDBACK constants are
     * plain values. RESTAURANT_ID equals Serp.RESTAURANT_ID.
     */
    interface Home {
        String PROMOTION_TYPE = "promotion_type";
        String PROMOTION_NAME = "promotion_name";
        String PROMOTION_ACTION = "promotion_action";
        String PROMOTION_ID = "promotion_id";
        String PROMOTION_VOUCHER = "promotion_voucher";
        String PROMOTION_CTA = "promotion_cta";
        String RESTAURANT_ID = "trData_trId";
        String SCREEN_NAME_HOME = "home";
        String EVENT_CATEGORY_RECENT_ORDER_FEEDBACK = "engagement";
        String EVENT_ACTION_RECENT_ORDER_FEEDBACK = "dialog_delivery_feedback";
    }

    /**
     * Every key carries the ratingData_ prefix. ORDER_ID holds a transactionId key.
     */
    interface ReviewOrder {
        String ORDER_ID = "ratingData_transactionId";
        String RESTAURANT_ID = "ratingData_trId";
        String FOOD_QUALITY_RATING = "ratingData_foodQualityRating";
        String DELIVERY_TIME_RATING = "ratingData_deliveryTimeRating";
        String RESTAURANT_SERVICE_RATING = "ratingData_restaurantServiceRating";
        String AVERAGE_RATING = "ratingData_avgRating";
    }

    /**
     * DATA_CONSENT equals DataConsent.EVENT_TYPE. EXPERIMENT_DATAFILE_REVISION holds a key ending
     * in Version, so its name and text differ.
     */
    interface AppLaunch {
        String STORED_POSTCODE = "storedPostcode";
        String PERMISSION_DATA_LOCATION = "permissionData_location";
        String PLATFORM_DATA_BRANDING = "platformData_branding";
        String PLATFORM_DATA_ORIENTATION_IS_PORTRAIT = "platformData_orientationIsPortrait";
        String PLATFORM_DATA_NETWORK = "platformData_network";
        String PLATFORM_DATA_COUNTRY = "platformData_country";
        String PLATFORM_DATA_ACCESSIBILITY = "platformData_accessibility";
        String PLATFORM_DATA_APP_LAUNCH_COUNT = "platformData_appLaunchCount";
        String PLATFORM_DATA_IS_BETA = "platformData_isBeta";
        String PLATFORM_DATA_NATIVE_PAYMENT = "platformData_nativePayment";
        String EXPERIMENT_DATAFILE_REVISION = "experiment_datafileVersion";
        String DATA_CONSENT = "userData_consent";
        String ANONYMOUS_USER_ID = "userData_auser";

        /**
         * Values rather than keys. Unlike most nested value sets here, they are camel-case.
         */
        interface AccessibilityValue {
            String SWITCH_ACCESS = "switchAccess";
            String FONT_SCALE = "fontScale";
            String TALKBACK = "talkback";
            String CLOSED_CAPTIONS = "closedCaptions";
        }
    }

    /**
     * Despite its name, EVENT_TYPE is the userData_consent key shared with AppLaunch.DATA_CONSENT,
     * not the EventType.CONSENT value.
     */
    interface DataConsent {
        String EVENT_TYPE = "userData_consent";
    }

    /**
     * RESTAURANT_ID here is "trId", unlike the restaurant_id and trData_trId keys elsewhere.
     */
    interface CompleteBasket {
        String RESTAURANT_ID = "trId";
        String CHECKOUT_TYPE = "checkoutType";
        String BASKET_AMOUNT = "basketAmount";
    }

    interface OrderStatus {
        String ORDER_STATUS = "order_status";
        String ORDER_KEY = "order_key";
    }

    interface CrossSell {
        String CROSS_SELL_BASKET_IMPRESSION = "basket_impression_xsell";
        String LABEL_API_FAILED = "error_api_failure";
        String LABEL_NO_RECOMMENDATIONS = "error_no_results";
    }

    /**
     * EVENT_RESULT equals Simple.EVENT_EXTRA, so both write the same payload entry.
     */
    interface SmartLock {
        String EVENT_ACTION = "eventAction";
        String EVENT_RESULT = "eventExtra";
    }

    /**
     * A path-like value rather than a key, and unlike the screen keys it contains slashes.
     */
    interface Help {
        String CHAT_SCREEN_NAME = "/help/chat";
    }
}
