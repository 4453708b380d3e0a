/*
 * Gson model of a banner: one header and body lines.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("header") val header: String,
    @SerializedName("body") val body: List<String>,
)
