/*
 * Pairs a view's target string with its components, which Gson maps from the JSON keys.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiView(
    @SerializedName("Target")     val target: String,
    @SerializedName("Components") val components: List<ApiComponent>,
)
