/*
 * Groups the latest order, its actions, a cancellation fee and modal steps; every parameter has a
 * default, so building it with no arguments gives nulls, false and 0.0.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class Personalisation(
    @SerializedName("latestOrder")
    val latestOrder: PersonalisationHelpOrder? = null,
    @SerializedName("callRestaurantAction")
    val callRestaurantAction: Action? = null,
    @SerializedName("latestOrderLoadError")
    val isLatestOrderLoadError: Boolean = false,
    @SerializedName("orderActions")
    val orderActions: List<Action>? = null,
    @SerializedName("cancellationFee")
    val cancellationFee: Double = 0.0,
    @SerializedName("modals")
    val _modals: Map<String, StepResponse>? = null
) {

    /**
     * Callers never see null here: a missing map becomes an empty map, keyed by the JSON object's
     * own strings.
     */
    val modals: Map<String, StepResponse>
        get() = _modals ?: emptyMap()
}
