package com.renvalio.location.api.geo.service

import com.mapbox.geojson.Feature
import com.renvalio.location.api.model.api.jet.ApiGeocodingRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The own geocoding API: one best match, as a GeoJSON feature, for the address lines of a country.
 */
interface JetGeolocationService {

    @POST("geocoder/{countryCode}/geocode")
    suspend fun getGeocodedAddressSuggestionsForAddress(
        @Path("countryCode") countryCode: String,
        @Body request: ApiGeocodingRequest
    ): Feature
}
