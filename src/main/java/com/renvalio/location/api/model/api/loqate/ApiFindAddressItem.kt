/*
 * Gson model of one entry in a find-address reply. It holds both the address fields and the Error,
 * Cause and Resolution fields. Every field is nullable and defaults to null, so a key absent from
 * the JSON leaves that property null.
 */
package com.renvalio.location.api.model.api.loqate

import androidx.annotation.VisibleForTesting

import com.google.gson.annotations.SerializedName

@VisibleForTesting
internal data class ApiFindAddressItem(
    @field:SerializedName("Id") val id: String? = null,
    @field:SerializedName("Type") val type: String? = null,
    @field:SerializedName("Text") val text: String? = null,
    @field:SerializedName("Highlight") val highlight: String? = null,
    @field:SerializedName("Description") val description: String? = null,
    @field:SerializedName("Error") val error: String? = null,
    @field:SerializedName("Cause") val cause: String? = null,
    @field:SerializedName("Resolution") val resolution: String? = null
)
