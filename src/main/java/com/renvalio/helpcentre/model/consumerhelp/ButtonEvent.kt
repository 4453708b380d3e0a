/*
 * Gson model of a button event; all four fields are nullable, so any may be absent.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class ButtonEvent(
    @SerializedName("category") val category: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: Any?
)
