/*
 * Holds one entry of a Loqate retrieve response, mapped from JSON keys by Gson. Every field is a
 * nullable String defaulting to null, so a missing key leaves null instead of failing. Field1 and
 * Field2 are read into latitude and longitude as text, and the Error, Description, Cause and
 * Resolution keys sit on the same item as the address lines.
 */
package com.renvalio.location.api.model.api.loqate

import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName

/**
 * The annotation marks this type as meant to be private and widened only so tests can reach it.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
data class ApiRetrieveAddressItem(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("Company")
    val company: String? = null,
    @SerializedName("Line1")
    val line1: String? = null,
    @SerializedName("Line2")
    val line2: String? = null,
    @SerializedName("Line3")
    val line3: String? = null,
    @SerializedName("Line4")
    val line4: String? = null,
    @SerializedName("Line5")
    val line5: String? = null,
    @SerializedName("City")
    val city: String? = null,
    @SerializedName("PostalCode")
    val postalCode: String? = null,
    @SerializedName("Field1")
    val latitude: String? = null,
    @SerializedName("Field2")
    val longitude: String? = null,
    @SerializedName("Error")
    val error: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Cause")
    val cause: String? = null,
    @SerializedName("Resolution")
    val resolution: String? = null
)
