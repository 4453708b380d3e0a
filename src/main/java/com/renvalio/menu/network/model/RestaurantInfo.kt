/*
 * Holds a restaurant's details as Gson fills them from the JSON keys named in each SerializedName
 * annotation. The allergen phone number, allergen link and alcohol licence are stored as nullable
 * raw fields, and computed getters give callers non-null strings instead.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class RestaurantInfo(
    @SerializedName("Name") val name: String,
    @SerializedName("SeoName") val seoName: String,
    @SerializedName("Description") val description: String?,
    @SerializedName("Location") val location: Location,
    @SerializedName("TimeZone") val timeZone: String,
    @SerializedName("Tags") val tags: List<String>?,
    @SerializedName("AllergenPhoneNumber") private val _allergenPhoneNumber: String?,
    @SerializedName("AllergenUrl") private val _allergenUrl: String?,
    @SerializedName("CuisineTypes") val cuisineTypes: List<CuisineType>,
    @SerializedName("LogoUrl") val logoUrl: String?,
    @SerializedName("PaymentOptions") val paymentOptions: List<String>,
    @SerializedName("NewUntilDate") val newUntilDate: String,
    @SerializedName("IsOffline") val isOffline: Boolean,
    @SerializedName("AlcoholLicenseId") val _alcoholLicenseId: String?,
    @SerializedName("IsHalal") val isHalal: Boolean
) {
    // Missing values are exposed as empty strings
    val alcoholLicenseId: String
        get() = _alcoholLicenseId ?: ""

    /**
     * Worked out on every read rather than stored, so it always follows the raw field, and callers
     * can test for an empty string instead of null.
     */
    val allergenPhoneNumber: String
        get() = _allergenPhoneNumber ?: ""

    val allergenUrl: String
        get() = _allergenUrl ?: ""
}
