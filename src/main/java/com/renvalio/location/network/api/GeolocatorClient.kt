/*
 * Adapts the suspending GeolocationRepository to the callback-based Geolocator interface. Each
 * call wraps the caller's callback in a CancelableCallbackWrapper and launches a coroutine in
 * GlobalScope on the main dispatcher. That coroutine awaits the repository and sends Result.Error
 * to onFailure and Result.Success to onSuccess, always through the wrapper. The returned
 * JobSubscription holds both the job and the wrapper, so a caller can either silence the callback
 * or also cancel the coroutine.
 */
package com.renvalio.location.network.api

import com.renvalio.configuration.CountryCode
import com.renvalio.location.api.geo.repository.GeolocationRepository
import com.renvalio.location.api.geo.repository.error.GeocodingError
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.ReverseGeocodingResult
import com.renvalio.location.api.model.domain.SearchAddress
import com.renvalio.utilities.api.GenericResultCallback
import com.renvalio.utilities.api.subscription.Subscription
import com.renvalio.utilities.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Deprecated("Use GeolocationRepository in location-api module")
class GeolocatorClient(private val repository : GeolocationRepository) : Geolocator {

    override fun getGeocodedAddressesFromLatLng(latlng: String, callback: GenericResultCallback<GeocodingError, ReverseGeocodingResult>): Subscription {
        // The wrapper lets an unsubscribe drop a result that arrives after the caller has lost
        // interest.
        val wrapper = CancelableCallbackWrapper(callback)

        // The callbacks run on the main dispatcher. Because the coroutine is in GlobalScope, it is
        // tied to no lifecycle and runs until it finishes or the subscription cancels it.
        val job = GlobalScope.launch(Dispatchers.Main) {

            val result = repository.getGeocodedAddressesForLatLng(latlng)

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

    /**
     * Same flow as the lat/lng lookup, with the address and country passed straight to the
     * repository.
     */
    override fun getGeocodedAddressesFromSearchAddress(address: SearchAddress, countryCode: CountryCode, callback: GenericResultCallback<GeocodingError, ForwardGeocodingResult>): Subscription {
        val wrapper = CancelableCallbackWrapper(callback)

        val job = GlobalScope.launch(Dispatchers.Main) {

            val result = repository.getGeocodedAddressesForSearchAddress(address, countryCode)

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
