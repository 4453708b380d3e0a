/*
 * Gson fills this class from a contact-and-address response: name, email, phone, postcode, address
 * lines, a GeoPosition, a polygon name and an orderable flag.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName
import com.renvalio.checkout.api.service.model.GeoPosition

/**
 * Every property is nullable, so callers must handle null for any key the JSON omits.
 */
data class ResponseUpdateContactDetailsNetKong(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("EmailAddress")
    val email: String?,
    @SerializedName("PhoneNumber")
    val phoneNumber: String?,
    @SerializedName("PostCode")
    val postcode: String?,
    @SerializedName("Address")
    val addressLines: List<String>?,
    @SerializedName("GeoPosition")
    val geoPosition: GeoPosition?,
    @SerializedName("PolygonName")
    val polygonName: String?,
    @SerializedName("Orderable")
    val isOrderable: Boolean?
)
