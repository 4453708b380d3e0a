/*
 * Holds a Gson request body of contact details whose address sits in one nested AddressNet object
 * under the Address key, with geoPosition null unless given.
 */
package com.renvalio.checkout.api.service.model.request

import com.google.gson.annotations.SerializedName
import com.renvalio.checkout.api.service.model.GeoPosition

data class ContactDetailsUkNet(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("PhoneNumber")
    val phoneNumber: String?,
    @SerializedName("Address")
    val address: AddressNet?,
    @SerializedName("GeoPosition")
    val geoPosition: GeoPosition? = null
)
