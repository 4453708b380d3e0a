/*
 * Holds the endpoint path and the query and header names used by GoogleGeolocationService's
 * annotations.
 */
@file:JvmName("GoogleGeolocationServiceKt")

package com.renvalio.location.api.geo.service

internal const val GEOLOCATOR_ENDPOINT = "/maps/api/geocode/json"

internal const val LAT_LONG = "latlng"

internal const val ADDRESS = "address"

internal const val COMPONENTS = "components"

internal const val KEY = "key"

internal const val REFERRER = "Referer"
