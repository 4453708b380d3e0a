package com.renvalio.location.network.api

import com.renvalio.utilities.api.GenericResultCallback

/**
 * Forwards results to [callback] only while it has not been cancelled.
 */
class CancelableCallbackWrapper<E, T>(val callback: GenericResultCallback<E, T>) : GenericResultCallback<E, T> {

    /**
     * Once set true it is never reset here, so every later result is dropped.
     */
    var cancelled = false

    override fun onFailure(error: E) {
        if(!cancelled) {
            callback.onFailure(error)
        }
    }

    override fun onSuccess(result: T) {
        if(!cancelled) {
            callback.onSuccess(result)
        }
    }
}
