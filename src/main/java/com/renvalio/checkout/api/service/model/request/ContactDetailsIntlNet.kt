/*
 * Holds a Gson request body of contact details, with each address line, the city and the postcode
 * under its own top-level JSON key.
 */
package com.renvalio.checkout.api.service.model.request

import com.google.gson.annotations.SerializedName
import com.renvalio.checkout.api.service.model.GeoPosition

/**
 * JSON keys come from the annotations, not the property names: postCode is written as ZipCode and
 * zipCode as PostCode. geoPosition may be left out and is then null.
 */
data class ContactDetailsIntlNet(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("PhoneNumber")
    val phoneNumber: String?,
    @SerializedName("AddressId")
    val addressId: Int?,
    @SerializedName("AddressName")
    val addressName: String?,
    @SerializedName("Line1")
    val line1: String?,
    @SerializedName("Line2")
    val line2: String?,
    @SerializedName("Line3")
    val line3: String?,
    @SerializedName("Line4")
    val line4: String?,
    @SerializedName("City")
    val city: String?,
    @SerializedName("ZipCode")
    val postCode: String?,
    @SerializedName("PostCode")
    val zipCode: String?,
    @SerializedName("GeoPosition")
    val geoPosition: GeoPosition? = null
)
