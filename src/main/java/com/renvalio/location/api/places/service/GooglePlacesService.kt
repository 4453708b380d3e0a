/*
 * Retrofit interface for two Google Places web endpoints: autocomplete predictions for typed
 * input, and details for a chosen place ID. Both suspend calls send a Referer header and a key
 * query parameter, and both take a sessiontoken, so a caller can pass the same token to its
 * autocomplete calls and the details lookup that follows. The companion holds the query names and
 * relative paths.
 */
package com.renvalio.location.api.places.service

import com.renvalio.location.api.model.api.google.ApiPlaceDetailsResult
import com.renvalio.location.api.model.api.google.ApiPlacesAutocompleteResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface GooglePlacesService {

    @GET(GET_AUTOCOMPLETE_PREDICTIONS)
    suspend fun getAutocompletePredictions(
        @Header(REFERRER) refererHeader: String,
        @Query(KEY) key: String,
        @Query(INPUT) input: String,
        @Query(LANGUAGE) language: String,
        @Query(COMPONENTS) components: String,
        @Query(SESSION_TOKEN) sessionToken: String,
    ): ApiPlacesAutocompleteResult

    @GET(GET_PLACE_BY_ID)
    suspend fun getPlaceById(
        @Header(REFERRER) refererHeader: String,
        @Query(KEY) key: String,
        @Query(PLACE_ID) placeId: String,
        @Query(SESSION_TOKEN) sessionToken: String,
        @Query(FIELDS) fields: String,
    ): ApiPlaceDetailsResult

    companion object {
        const val INPUT = "input"
        const val COMPONENTS = "components"
        const val LANGUAGE = "language"
        const val KEY = "key"
        const val REFERRER = "Referer"
        const val PLACE_ID = "placeid"
        const val SESSION_TOKEN = "sessiontoken"
        const val FIELDS = "fields"

        /**
         * Both paths begin with "/", so Retrofit resolves them against the host of the base URL
         * and drops any path segment that base URL carries.
         */
        const val GET_AUTOCOMPLETE_PREDICTIONS = "/maps/api/place/autocomplete/json"
        const val GET_PLACE_BY_ID = "/maps/api/place/details/json"
    }
}
