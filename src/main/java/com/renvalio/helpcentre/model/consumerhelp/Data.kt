/*
 * Holds one consumer help screen as read from JSON by Gson, including text, actions, items, due
 * dates, refund details, banners and experiment events. Three nullable collections are kept
 * private and exposed through getters that return empty ones instead, so callers need no null
 * checks for them.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName
import com.renvalio.ordersapi.model.DateTimeRange
import java.time.ZonedDateTime

/**
 * The JSON key for each property comes from its SerializedName annotation, so renaming a Kotlin
 * property leaves the wire format unchanged.
 */
data class Data(
    @SerializedName("header")
    val header: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: List<String>?,
    @SerializedName("dueDateHeader")
    private val _dueDateHeader: List<String>?,
    @SerializedName("actions")
    val actions: List<Action>,
    @SerializedName("issueOptionActions")
    val issueOptionActions: List<Action>,
    @SerializedName("foodSafetyAction")
    val foodSafetyAction: Action?,
    @SerializedName("leaveReviewAction")
    val leaveReviewAction: Action?,
    @SerializedName("callRestaurantAction")
    val callRestaurantAction: Action?,
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("iconType")
    val iconType: IconType?,
    @SerializedName("closeButton")
    val closeButton: Action?,
    @SerializedName("quitFlowAction")
    val quitFlowAction: Action?,
    @SerializedName("event")
    val event: Event?,
    @SerializedName("dueDate")
    val dueDate: ZonedDateTime?,
    @SerializedName("newDueDate")
    val newDueDate: ZonedDateTime?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("messageHeader")
    val messageHeader: String?,
    @SerializedName("footerBanner")
    val footerBanner: Banner?,
    @SerializedName("refundAmountHeader")
    val refundAmountHeader: String?,
    @SerializedName("refundAmount")
    val refundAmount: String?,
    @SerializedName("experimentEvents")
    private val _experimentEvents: List<ExperimentV2>?,
    @SerializedName("additionalContextControl")
    private val _additionalContext: Map<String, String>?,
    @SerializedName("dueDateRange")
    val dueDateRange: DateTimeRange?,
    @SerializedName("newDueDateRange")
    val newDueDateRange: DateTimeRange?,
) {
    // Returns an empty list when the "dueDateHeader" key is missing or null. The value is worked
    // out on every access and not cached.
    val dueDateHeader: List<String>
        get() = _dueDateHeader ?: emptyList()

    val experimentEvents: List<ExperimentV2>
        get() = _experimentEvents ?: emptyList()

    // Reads the "additionalContextControl" key even though the property has a different name. A
    // missing key gives an empty map.
    val placeholderTextReplacement: Map<String, String>
        get() = _additionalContext ?: emptyMap()
}
