/*
 * Base for the geocoding callbacks. It holds the listener weakly so a pending request does not
 * keep it alive, and it forwards any GeocodingError. Subclasses implement onSuccess and choose
 * which Listener method receives the result.
 */
package com.renvalio.location.ui.autocomplete

import com.renvalio.location.api.geo.repository.error.GeocodingError
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.SearchAddress
import com.renvalio.utilities.api.GenericResultCallback
import java.lang.ref.WeakReference

internal abstract class GeocodingCallback<T : Any>(listener: Listener) :
    GenericResultCallback<GeocodingError, T> {

    /**
     * When the listener has been garbage-collected, get() returns null and every callback is
     * silently dropped.
     */
    @JvmField
    protected var listenerRef: WeakReference<Listener> = WeakReference(listener)

    override fun onFailure(error: GeocodingError) {
        listenerRef.get()?.onGeocodingError(error)
    }

    abstract override fun onSuccess(result: T)

    interface Listener {
        fun onForwardGeocodingResult(geocodingResult: ForwardGeocodingResult)
        fun onGeocodingAddressResult(searchAddress: SearchAddress)
        fun onGeocodingError(geocodingError: GeocodingError)
    }
}
