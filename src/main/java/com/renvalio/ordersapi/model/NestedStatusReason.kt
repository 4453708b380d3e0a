/*
 * Enumerates the nested reasons attached to an order status, each paired with its wire string, and
 * resolves incoming strings to a constant.
 */
package com.renvalio.ordersapi.model

enum class NestedStatusReason(val value: String) {
    DRIVER_ASSIGNMENT_DELAYED("DriverAssignmentDelayed"),
    ACCEPTANCE_DELAYED("AcceptanceDelayed"),
    DRIVER_ASSIGNMENT_CHANGED("DriverAssignmentChanged"),
    CUSTOMER_ABSENT("CustomerAbsent"),
    CUSTOMER_CANCELED("CustomerCanceled"),
    CUSTOMER_UNREACHABLE("CustomerUnreachable"),
    DRIVER_UNAVAILABLE("DriverUnavailable"),
    RESTAURANT_BUSY("RestaurantBusy"),
    RESTAURANT_CANCELED("RestaurantCanceled"),
    SYSTEM_CANCELED("SystemCanceled"),
    RESTAURANT_DECLINED("RestaurantDeclined"),
    RESTAURANT_REJECTED("RestaurantRejected"),
    CUSTOMER_DECLINED("CustomerDeclined"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Matching ignores case, so "restaurantbusy" gives RESTAURANT_BUSY, while a null or
         * unmatched value falls back to UNKNOWN.
         */
        fun fromValue(value: String?) =
            NestedStatusReason.values().firstOrNull { value.equals(it.value, ignoreCase = true) }
                ?: UNKNOWN
    }
}
