/*
 * Sends the SearchAddress from a successful reverse-geocoding result to the listener if it is
 * still reachable; errors take the base class path.
 */
package com.renvalio.location.ui.autocomplete

import com.renvalio.location.api.model.domain.ReverseGeocodingResult

internal class ReverseGeocodingCallback(listener: GeocodingCallback.Listener) : GeocodingCallback<ReverseGeocodingResult>(listener) {
    override fun onSuccess(result: ReverseGeocodingResult) {
        listenerRef.get()?.onGeocodingAddressResult(result.searchAddress)
    }
}
