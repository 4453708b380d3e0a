/*
 * Carries the address parts a geocoder returned; every field is nullable and defaults to null, so
 * any subset may be absent.
 */
package com.renvalio.location.api.model.domain

data class GeocodedAddress(
    val company: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val line3: String? = null,
    val line4: String? = null,
    val line5: String? = null,
    val city: String? = null,
    val adminArea: String? = null,
    val postalCode: String? = null,
    val location: Location? = null
)
