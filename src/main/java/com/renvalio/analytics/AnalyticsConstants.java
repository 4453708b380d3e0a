/*
 * Holds the event type names as string constants under EventType, plus an annotation type kept
 * only in source. Interface fields are implicitly public static final, so these constants are
 * inlined into callers at compile time. A changed value reaches a caller only after that caller is
 * recompiled.
 */
package com.renvalio.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AnalyticsConstants {
    interface EventType {
        String SCREEN = "Screen";
        String SERP = "Serp";
        String RESTAURANT_IMPRESSIONS = "RestaurantImpressions";
        String RESTAURANT_CLICK = "RestaurantClick";
        String FILTERS = "Filters";
        String BRAZE_CONTENT = "BrazeContent";
        String MAP = "Map";
        /**
         * EXPERIMENT_V2 has a different value, so the two never compare equal.
         */
        @Deprecated
        String EXPERIMENT = "Experiment";
        String EXPERIMENT_V2 = "ExperimentV2";
        String APP_LAUNCH = "AppLaunch";
        String APP_PAGE = "AppPage";
        String CAROUSEL = "Carousel";
        String PROMOTION = "Promotion";
        String SIMPLE = "Simple";
        String SIMPLE_V2 = "SimpleV2";
        String COMPLEX = "Complex";
        String IDENTIFY = "Identify";
        String PERMISSION = "Permission";
        String SOCIAL = "Social";
        String SMART_LOCK = "SmartLock";
        String PUSH_NOTIFICATION = "PushNotification";
        String VIEW_MENU = "ViewMenu";
        String CART_INTERACTION = "CartInteraction";
        String CHECKOUT = "Checkout";
        String TRANSACTION = "Transaction";
        String APP_TERMINATE = "AppTerminate";
        String DEEP_LINK = "Deeplink";
        String COMPLETE_BASKET = "CompleteBasket";
        String ORDER_STATUS = "OrderStatus";
        String REVIEW_ORDER = "ReviewOrder";
        String CONSENT = "Consent";
        String PAYMENT = "Payment";
        String LOYALTY = "Loyalty";
        String PREVIOUS_ORDER = "PreviousOrder";
        String SIMPLE_NON_INTERACTIVE = "SimpleNonInteractive";
        String HELP = "HelpEvent";
        /**
         * HELP and SCREEN_HELP_CENTRE hold text that differs from their constant names.
         */
        String SCREEN_HELP_CENTRE = "HelpScreenEvent";
        String FORM = "Form";
        String UPDATE_DATA_LAYER = "UpdateDataLayer";
        /**
         * Lower-case, unlike the values above. String comparison is case-sensitive, so keep the
         * exact text.
         */
        String ERROR = "error";
        String DIALOG_ACTION = "dialog_action";
    }

    /**
     * SOURCE retention drops this annotation at compile time, so it is absent from class files and
     * from reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface EventTypeDef {
    }
}
