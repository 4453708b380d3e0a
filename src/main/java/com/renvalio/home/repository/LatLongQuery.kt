/*
 * Query subtype that identifies a location by latitude and longitude.
 */
package com.renvalio.home.repository

data class LatLongQuery(val latitude: Double, val longitude: Double) : Query()
