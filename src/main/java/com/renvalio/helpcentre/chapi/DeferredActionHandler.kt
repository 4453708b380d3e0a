package com.renvalio.helpcentre.chapi

import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.ui.order.chapi.ActionListener

/**
 * Implementations fetch a replacement Action over the network and deliver it through the listener
 * rather than returning it.
 */
interface DeferredActionHandler {

    /**
     * I have a CHAPI [Action]. I'm going to make another call to the network and return the
     * response to you via the [actionListener]
     *
     * @param action the [Action] that I was given to perform on your behalf.
     * @param actionListener Your callback so that I can deliver the new [Action] to you.
     */
    fun getDeferredAction(action: Action, actionListener: ActionListener)
}
