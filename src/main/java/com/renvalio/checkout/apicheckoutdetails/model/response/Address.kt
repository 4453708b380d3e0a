/*
 * Serializable postal address whose fields, including the list of lines, may each be null.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val lines: List<String>?,
    val locality: String?,
    val administrativeArea: String?,
    val postalCode: String?,
)
