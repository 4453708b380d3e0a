/*
 * Declares Retrofit suspend calls to the Google geocode endpoint: a reverse lookup from a
 * coordinate string, and a forward lookup from an address and a components filter.
 */
package com.renvalio.location.api.geo.service

import com.renvalio.location.api.model.api.google.ApiGeolocationResult

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface GoogleGeolocationService {

    /**
     * Retrofit leaves out the Referer header when referrer is null.
     */
    @GET(GEOLOCATOR_ENDPOINT)
    suspend fun getGeocodedAddressesFromLatLng(
        @Header(REFERRER) referrer: String?,
        @Query(LAT_LONG) latLong: String,
        @Query(KEY) key: String
    ): ApiGeolocationResult

    /**
     * With the default null address, Retrofit drops that query parameter, so the search uses
     * components alone.
     */
    @GET(GEOLOCATOR_ENDPOINT)
    suspend fun getGeocodedAddressSuggestionsForAddress(
        @Header(REFERRER) referrer: String?,
        @Query(ADDRESS) address: String? = null,
        @Query(COMPONENTS) components: String,
        @Query(KEY) key: String
    ): ApiGeolocationResult
}
