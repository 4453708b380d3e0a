/*
 * Holds a recent search's address text, coordinates and type; unset text defaults to blank and
 * unset coordinates to Double.MAX_VALUE.
 */
package com.renvalio.location.api.model.domain

data class RecentSearch(
    val streetNumberOrBuilding: String = "",
    val street: String = "",
    val city: String = "",
    val adminArea: String = "",
    val postcode: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val addressLine3: String = "",
    val latitude: Double = Double.MAX_VALUE,
    val longitude: Double = Double.MAX_VALUE,
    val addressType: RecentAddressType
)
