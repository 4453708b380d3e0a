/*
 * Holds serializable customer name and phone data; each of the three fields may be null.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Customer(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
)
