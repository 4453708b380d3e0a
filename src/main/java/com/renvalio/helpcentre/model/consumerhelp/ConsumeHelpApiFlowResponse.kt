/*
 * Wraps one help-flow reply parsed by Gson: a step response, an optional order update, and modal
 * step responses keyed by name.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class ConsumeHelpApiFlowResponse(
    @SerializedName(value = "stepResponse")
    val stepResponse: StepResponse,
    @SerializedName(value = "orderUpdate")
    val orderUpdate: OrderUpdateContainer?,
    @SerializedName(value = "modals")
    private val _modals: Map<String, StepResponse>?
) {
    /**
     * Gson may leave the field null when the key is absent, so callers get an empty map instead.
     */
    val modals: Map<String, StepResponse>
        get() = _modals ?: emptyMap()
}
