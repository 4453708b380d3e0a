/*
 * Serializable customer update where name and phone cannot be null, unlike the nullable date of
 * birth.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class CustomerUpdate(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val dateOfBirth: String?,
)
