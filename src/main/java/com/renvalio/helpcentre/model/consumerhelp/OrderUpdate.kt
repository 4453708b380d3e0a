/*
 * Lists order statuses as they appear in JSON; Gson matches each incoming string to a constant
 * through @SerializedName, and value repeats that text for use outside Gson.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

enum class OrderUpdate(val value: String) {

    @SerializedName("AwaitingPayment")
    AWAITING_PAYMENT("AwaitingPayment"),

    @SerializedName("Processing")
    PROCESSING("Processing"),

    @SerializedName("Completed")
    COMPLETED("Completed"),

    @SerializedName("Canceled")
    CANCELED("Canceled"),

    @SerializedName("Declined")
    DECLINED("Declined"),

    @SerializedName("Accepted")
    ACCEPTED("Accepted"),

    @SerializedName("OnItsWay")
    ON_ITS_WAY("OnItsWay"),

    @SerializedName("OrderReady")
    ORDER_READY("OrderReady"),

    @SerializedName("DueDateChanged")
    DUE_DATE_CHANGED("DueDateChanged"),

    @SerializedName("DueDateDelayed")
    DUE_DATE_DELAYED("DueDateDelayed"),

    @SerializedName("Delivered")
    DELIVERED("Delivered"),

    @SerializedName("PreOrderPending")
    PRE_ORDER_PENDING("PreOrderPending"),

    /**
     * A status string that matches none of these names exactly, including case, deserialises to
     * null rather than to any constant.
     */
    @SerializedName("AssumedCompleted")
    ASSUMED_COMPLETED("AssumedCompleted")
}
