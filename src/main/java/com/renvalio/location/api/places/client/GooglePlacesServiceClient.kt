/*
 * Forwards autocomplete and place-detail requests to GooglePlacesService, adding to each call the
 * referer header and API key from AppConfiguration and a session token from GooglePlacesSession.
 */
package com.renvalio.location.api.places.client

import com.renvalio.configuration.AppConfiguration
import com.renvalio.location.api.autocomplete.network.GooglePlacesSession
import com.renvalio.location.api.model.api.google.ApiPlaceDetailsResult
import com.renvalio.location.api.model.api.google.ApiPlacesAutocompleteResult
import com.renvalio.location.api.places.service.GooglePlacesService
import javax.inject.Inject

internal class GooglePlacesServiceClient @Inject constructor(
    private val placesService: GooglePlacesService,
    private val appConfig: AppConfiguration,
    private val placesSession: GooglePlacesSession
) {
    /**
     * Gets its session token from getSession(), while getPlaceById gets it from consumeSession().
     * A null websiteUrl or googlePlacesKey makes the !! throw NullPointerException before any
     * request is sent.
     */
    suspend fun getAutocompletePredictions(
        input: String, language: String, components: String
    ): ApiPlacesAutocompleteResult =
        placesService.getAutocompletePredictions(
            refererHeader = appConfig.websiteUrl!!,
            key = appConfig.googlePlacesKey!!,
            input = input,
            language = language,
            components = components,
            sessionToken = placesSession.getSession()
        )

    /**
     * Asks for only the comma-separated fields listed below in the details response.
     */
    suspend fun getPlaceById(placeId: String): ApiPlaceDetailsResult =
        placesService.getPlaceById(
            refererHeader = appConfig.websiteUrl!!,
            key = appConfig.googlePlacesKey!!,
            placeId = placeId,
            sessionToken = placesSession.consumeSession(),
            fields = "address_component,adr_address,formatted_address,geometry,name,place_id"
        )
}
