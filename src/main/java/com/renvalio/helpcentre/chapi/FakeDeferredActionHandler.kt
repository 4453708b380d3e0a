package com.renvalio.helpcentre.chapi

import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.ui.order.chapi.ActionListener

/**
 * Used while personalised help is off: deferred actions are never fetched.
 */
class FakeDeferredActionHandler : DeferredActionHandler {
    override fun getDeferredAction(action: Action, actionListener: ActionListener) = Unit
}
