/*
 * Passes a successful forward-geocoding result to the listener if it is still reachable; failures
 * go through the base class's onFailure.
 */
package com.renvalio.location.ui.autocomplete

import com.renvalio.location.api.model.domain.ForwardGeocodingResult

internal class ForwardGeocodingCallback(listener: GeocodingCallback.Listener) : GeocodingCallback<ForwardGeocodingResult>(listener) {

    override fun onSuccess(result: ForwardGeocodingResult) {
        listenerRef.get()?.onForwardGeocodingResult(result)
    }
}
