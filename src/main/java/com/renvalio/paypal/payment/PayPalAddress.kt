/*
 * Holds a shipping address and copies it field by field into a Braintree PostalAddress.
 */
package com.renvalio.paypal.payment

import com.braintreepayments.api.models.PostalAddress

data class PayPalAddress(
    val recipientName: String,
    val address: String,
    val city: String,
    val postcode: String,
    val countryCodeAlpha2: String,
    val phoneNumber: String
)

fun PayPalAddress.toPostalAddress(): PostalAddress {
    /**
     * The address field maps to streetAddress and city maps to locality.
     */
    return PostalAddress()
        .recipientName(this.recipientName)
        .streetAddress(this.address)
        .locality(this.city)
        .postalCode(this.postcode)
        .phoneNumber(this.phoneNumber)
        .countryCodeAlpha2(this.countryCodeAlpha2)
}
