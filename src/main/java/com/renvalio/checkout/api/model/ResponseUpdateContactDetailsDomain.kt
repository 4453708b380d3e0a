/*
 * Gives every update-contact-details response one shape for each network response type to map
 * into.
 */
package com.renvalio.checkout.api.model

import com.renvalio.checkout.api.service.model.GeoPosition

/**
 * All fields are nullable, so a mapper may leave out what its response lacks.
 */
data class ResponseUpdateContactDetailsDomain(
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val postcode: String?,
    val addressLines: List<String>?,
    val geoPosition: GeoPosition?,
    val polygonName: String?,
    val isOrderable: Boolean?,
    val prompts: List<UserPrompt>?
)
