/*
 * Contact and address details carried with a request; only email, location and serviceType may be
 * null, and the last two default to null when not given.
 */
package com.renvalio.checkout.api.service.model.request

import com.renvalio.checkout.api.service.model.GeoPosition

data class ContactDetails (
        val name: String,
        val email: String?,
        val phoneNumber: String,
        val addressId: Int,
        val addressName: String,
        val line1: String,
        val line2: String,
        val line3: String,
        val line4: String,
        val city: String,
        val zipCode: String,
        val location: GeoPosition? = null,
        val serviceType: ServiceType? = null
)
