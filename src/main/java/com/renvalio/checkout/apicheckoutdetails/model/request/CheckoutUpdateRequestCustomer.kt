/*
 * Customer details sent as a checkout update value; of its fields, only date of birth may be null.
 */
package com.renvalio.checkout.apicheckoutdetails.model.request

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutUpdateRequestCustomer(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val dateOfBirth: String?
) : CheckoutUpdateRequestValue()
