/*
 * Holds a Gson contact-details request body whose address is a list of strings, alongside service
 * type and polygon name keys.
 */
package com.renvalio.checkout.api.service.model.request

import com.google.gson.annotations.SerializedName
import com.renvalio.checkout.api.service.model.GeoPosition

/**
 * No parameter has a default, so every one must be passed, null included, and email is sent under
 * EmailAddress.
 */
data class ContactDetailsUkNetKong(
    @SerializedName("Name") val name: String?,
    @SerializedName("EmailAddress") val email: String?,
    @SerializedName("PhoneNumber") val phoneNumber: String?,
    @SerializedName("PostCode") val postcode: String?,
    @SerializedName("Address") val addressLines: List<String>?,
    @SerializedName("GeoPosition") val geoPosition: GeoPosition?,
    @SerializedName("ServiceType") val serviceType: String?,
    @SerializedName("City") val city: String?,
    @SerializedName("PolygonName") val polygonName: String?
)
