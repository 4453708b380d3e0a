/*
 * Immutable postal address with latitude and longitude coordinates, compared by value.
 */
package com.renvalio.menu.model

data class DisplayLocation(
    val address: String,
    val postcode: String,
    val city: String,
    val latitude: Double,
    val longitude: Double
)
