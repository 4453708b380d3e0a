package com.renvalio.helpcentre.network.listener

import com.renvalio.helpcentre.model.consumerhelp.Action

/**
 * Deferred action callback.
 */
interface DeferredActionListener {

    /**
     * Call when help centre successfully returns an action.
     *
     * @param action A help centre [Action].
     */
    fun onActionResponse(action: Action)

    /**
     * Triggered when network call returns an error code or no response body.
     *
     * @param code Response error code.
     * @param reason Error message.
     */
    fun onFailure(code: Int, reason: String)
}
