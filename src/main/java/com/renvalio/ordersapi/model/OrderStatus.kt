/*
 * Turns status text into enum constants by matching each constant's value string, not its name,
 * and ignoring case.
 */
package com.renvalio.ordersapi.model

enum class OrderStatus(val value: String) {
    ACCEPTED("Accepted"),
    ASSIGNING_DRIVER("AssigningDriver"),
    ASSUMED_COMPLETED("AssumedCompleted"),
    AWAITING_PAYMENT("AwaitingPayment"),
    CANCELED("Canceled"),
    COMPLETED("Completed"),
    DECLINED("Declined"),
    DELIVERED("Delivered"),
    /**
     * These constant names differ from their text, so a lookup by text must use fromValue rather
     * than valueOf.
     */
    DRIVER_AT_CUSTOMER("DriverArrivingAtCustomer"),
    DRIVER_AT_RESTAURANT("DriverArrivedAtRestaurant"),
    DRIVER_ASSIGNED("DriverAssigned"),
    DUE_DATE_CHANGED("DueDateChanged"),
    DUE_DATE_DELAYED("DueDateDelayed"),
    ON_ITS_WAY("OnItsWay"),
    ORDER_READY("OrderReady"),
    PRE_ORDER_PENDING("PreOrderPending"),
    PROCESSING("Processing"),
    UNKNOWN("Unknown");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): OrderStatus {
            // Null throws, while unrecognised text yields UNKNOWN instead.
            if (value == null) {
                throw IllegalArgumentException("value cannot be null")
            }

            // Scans in declaration order: "orderready" gives ORDER_READY, and "Shipped" gives
            // UNKNOWN.
            return values().firstOrNull { value.equals(it.value, true) } ?: UNKNOWN
        }
    }
}
