package com.renvalio.location.api.model.domain

/**
 * Domain model representing a result of the address validation.
 *
 * @param id The ID of the address resulted from the operation.
 * @param company Name of the company located at the specified address.
 * @param line1 The first address line for the validated address.
 * @param line2 The second address line for the validated address.
 * @param line3 The third address line for the validated address.
 * @param line4 The fourth address line for the validated address.
 * @param line5 The last address line for the validated address.
 * @param city City or town for the validated address.
 * @param postalCode Postal code for the validated address.
 * @param location The location for the validated address.
 */
data class ValidatedAddress(
    val id: String,
    val company: String? = null,
    val line1: String,
    val line2: String? = null,
    val line3: String? = null,
    val line4: String? = null,
    val line5: String? = null,
    val city: String,
    val postalCode: String,
    val location: Location? = null
)
