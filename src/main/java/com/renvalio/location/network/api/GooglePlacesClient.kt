/*
 * Adapts GooglePlacesRepository to the GooglePlaces interface in two styles. Autocomplete is
 * synchronous: runBlocking holds the calling thread until the repository answers, then returns the
 * value or throws the error. Place details use the callback pattern: a coroutine on the main
 * dispatcher awaits the repository and reports through a CancelableCallbackWrapper, and the method
 * returns a JobSubscription for cancellation.
 */
package com.renvalio.location.network.api

import com.renvalio.location.api.model.api.google.ApiPlaceDetailsResult
import com.renvalio.location.api.model.api.google.ApiPlacesAutocompleteResult
import com.renvalio.location.api.places.repository.GooglePlacesRepository
import com.renvalio.utilities.api.GenericResultCallback
import com.renvalio.utilities.api.subscription.Subscription
import com.renvalio.utilities.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Deprecated("Use GooglePlacesRepository in location-api module")
class GooglePlacesClient(private val googlePlacesService: GooglePlacesRepository): GooglePlaces {

    override fun getAutocompletePredictions(input: String, language: String, components: String): ApiPlacesAutocompleteResult {
        // The caller's thread waits here for the whole request. An error Result is rethrown
        // unchanged, so callers must catch a Throwable instead of checking a Result.
        return runBlocking {
            val result = googlePlacesService.getAutocompletePredictions(input, language, components)

            when(result){
                is Result.Error -> throw result.value
                is Result.Success -> result.value
            }
        }
    }

    override fun getPlaceById(placeId: String, callback: GenericResultCallback<Throwable, ApiPlaceDetailsResult>): Subscription {
        val wrapper = CancelableCallbackWrapper(callback)

        val job = GlobalScope.launch(Dispatchers.Main) {

            val result = googlePlacesService.getPlaceById(placeId)

            when(result){
                is Result.Error -> {
                    wrapper.onFailure(result.value)
                }
                is Result.Success -> {
                    wrapper.onSuccess(result.value)
                }
            }
        }
        return JobSubscription(job, wrapper)
    }
}
