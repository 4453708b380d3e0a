/*
 * Resolves a DEFERRED action by asking the API service for its replacement action. The
 * replacement's button event, if present, goes to analytics, and then the action is dispatched to
 * the caller's listener. A failure is only logged through kirk, with its numeric code turned into
 * text. Any other action type throws IllegalArgumentException before any network call.
 */
package com.renvalio.helpcentre.chapi

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.log.ChapiLog
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ActionType
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.network.listener.DeferredActionListener
import com.renvalio.helpcentre.ui.order.chapi.ActionListener
import com.renvalio.kirk.Kirk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

class GlobalDeferredActionHandler(
    private val consumerHelpApi: ConsumerHelpApiService,
    internal val kirk: Kirk,
    internal val analytics: HelpCentreAnalytics,
) : DeferredActionHandler, CoroutineScope by GlobalScope {

    override fun getDeferredAction(action: Action, actionListener: ActionListener) =
        if (action.type == ActionType.DEFERRED) {
            consumerHelpApi.getDeferredAction(action.action, object : DeferredActionListener {
                override fun onActionResponse(action: Action) {
                    // Analytics is recorded before dispatch, and only when the response carries a
                    // button event.
                    action.buttonEvent?.let(analytics::onClickActionButton)
                    Action.dispatchAction(actionListener, action)
                }

                override fun onFailure(code: Int, reason: String) {
                    // The listener receives no callback on failure.
                    kirk.log(ChapiLog.chapiError("DeferredChapi", code.toString(), reason))
                }
            })
        } else {
            throw IllegalArgumentException("What you doing here? You're not Deferred you're ${action.type}")
        }
}
