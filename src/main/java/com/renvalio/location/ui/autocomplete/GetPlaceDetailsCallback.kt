/*
 * Turns a place-details response into a SearchAddress for a weakly held listener. A failure, or
 * any status other than OK, becomes onPlaceDetailsError. With OK, GeolocatorResultParser converts
 * the inner result and the listener receives it.
 */
package com.renvalio.location.ui.autocomplete

import com.renvalio.location.api.model.api.google.ApiPlaceDetailsResult
import com.renvalio.location.api.model.api.google.ApiResultStatus
import com.renvalio.location.api.model.domain.SearchAddress
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser
import com.renvalio.utilities.api.GenericResultCallback
import java.lang.ref.WeakReference

class GetPlaceDetailsCallback(
    listener: Listener,
    private val parser: GeolocatorResultParser
) : GenericResultCallback<Throwable, ApiPlaceDetailsResult> {

    interface Listener {
        fun onPlaceDetailsResult(searchAddress: SearchAddress?)
        fun onPlaceDetailsError()
    }

    private val listenerRef: WeakReference<Listener> = WeakReference(listener)

    override fun onFailure(error: Throwable) {
        listenerRef.get()?.onPlaceDetailsError()
    }

    override fun onSuccess(result: ApiPlaceDetailsResult) {
        // If the listener has already been collected, the response is discarded and never parsed.
        listenerRef.get()?.let { listener ->
            when (result.status) {
                ApiResultStatus.OK -> listener.onPlaceDetailsResult(
                    parser.parseApiResultToSearchAddress(
                        result.result
                    )
                )
                else -> listener.onPlaceDetailsError()
            }
        }
    }
}
