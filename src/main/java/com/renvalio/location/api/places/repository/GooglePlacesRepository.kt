/*
 * Wraps each GooglePlacesServiceClient call in a Result on the IO context and logs through
 * LocationLogger without changing the outcome. A thrown Throwable becomes an error Result and is
 * logged as an API error. A response whose status is not OK stays a success and is only logged as
 * a Google status. Both methods follow the same steps and differ only in the endpoint name and the
 * parameter text.
 */
package com.renvalio.location.api.places.repository

import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.location.api.logger.ApiErrorInfo
import com.renvalio.location.api.logger.GoogleApiStatusInfo
import com.renvalio.location.api.logger.LocationLogger
import com.renvalio.location.api.model.api.google.ApiPlaceDetailsResult
import com.renvalio.location.api.model.api.google.ApiPlacesAutocompleteResult
import com.renvalio.location.api.model.api.google.ApiResultStatus
import com.renvalio.location.api.places.client.GooglePlacesServiceClient
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.map
import com.renvalio.utilities.result.mapError
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GooglePlacesRepository @Inject internal constructor(
    private val contexts: CoroutineContexts,
    private val placesClient: GooglePlacesServiceClient,
    private val locationLogger: LocationLogger
) {
    suspend fun getAutocompletePredictions(input: String, language: String, components: String):
            Result<Throwable, ApiPlacesAutocompleteResult> =
        withContext(contexts.io) {
            // Plain text of the request arguments, reused as parameters in both kinds of log
            // entry, e.g. "input: par, language: fr, components: country:fr".
            val identifier = "input: $input, language: $language, components: $components"
            // Any Throwable from the client is caught here and not passed to the caller, including
            // the NullPointerException raised when the key or URL is missing from configuration.
            return@withContext try {
                (placesClient.getAutocompletePredictions(input, language, components)).success()
            } catch (e: Throwable) {
                e.error()
            }
                .map { result ->
                    if (result.status != ApiResultStatus.OK) {
                        // Any status other than OK is logged, but the result still goes back as a
                        // success, so callers must check status themselves.
                        locationLogger.logGoogleErrorStatus(
                            GoogleApiStatusInfo(
                                endpoint = "PlaceAutocomplete",
                                parameters = identifier,
                                status = result.status
                            )
                        )
                    }
                    result
                }
                .mapError {
                    locationLogger.logLocationApiError(
                        ApiErrorInfo(
                            provider = "Google",
                            endpoint = "PlaceAutocomplete",
                            parameters = identifier,
                            error = it
                        )
                    )
                    // Returns the same throwable, so logging does not change the error the caller
                    // sees.
                    it
                }
        }

    suspend fun getPlaceById(placeId: String):
            Result<Throwable, ApiPlaceDetailsResult> =
        withContext(contexts.io) {
            // Identifies the request by place id alone, e.g. "placeId: abc".
            val identifier = "placeId: $placeId"
            return@withContext try {
                (placesClient.getPlaceById(placeId)).success()
            } catch (e: Throwable) {
                e.error()
            }
                .map { result ->
                    if (result.status != ApiResultStatus.OK) {
                        locationLogger.logGoogleErrorStatus(
                            GoogleApiStatusInfo(
                                endpoint = "PlaceDetails",
                                parameters = identifier,
                                status = result.status
                            )
                        )
                    }
                    result
                }
                .mapError {
                    // Same logging as for autocomplete errors, under the PlaceDetails endpoint
                    // name.
                    locationLogger.logLocationApiError(
                        ApiErrorInfo(
                            provider = "Google",
                            endpoint = "PlaceDetails",
                            parameters = identifier,
                            error = it
                        )
                    )
                    it
                }
        }

    companion object
}
