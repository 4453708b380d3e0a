/*
 * Turns address-screen tracking events into analytics events sent through EventLogger. The
 * ScreenState given at construction fixes the screen name and event action via resolveScreenNames.
 * track then maps each event to one or two log calls. That work runs in a coroutine launched on
 * the application scope's IO context, so callers return before anything is logged.
 */
package com.renvalio.addressbook.ui.address.tracking

import com.renvalio.addressbook.ui.address.ScreenState
import com.renvalio.addressbook.ui.common.exhaustive
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.logDebug
import kotlinx.coroutines.launch

class AddressScreenTracker(
    private val eventLogger: EventLogger,
    private val applicationScope: ApplicationScope,
    private val coroutineContexts: CoroutineContexts,
    private val screenState: ScreenState
) : () -> String by { "AddressScreenTracker" } {

    // Returns the pair (screenName, eventAction). For example, AddAndPrepopulate gives the
    // prefilled screen path but the same "form_add_address" action as Add.
    private fun resolveScreenNames(screenState: ScreenState):
            Pair<String, String> =
        when (screenState) {
            is ScreenState.Add -> "/address_book/add_address" to "form_add_address"
            is ScreenState.Edit -> "/address_book/edit_address" to "form_edit_address"
            is ScreenState.AddAndPrepopulate -> "/address_book/add_address_prefilled" to "form_add_address"
        }

    // A screen view is sent with type "Screen" and the screen name as its only data.
    private fun logScreenView(screenName: String) {
        eventLogger.logEvent(
            TrackingEvent.builder().run {
                setType("Screen")
                addData("screenName", screenName)
            }.build()
        )
    }

    // Every engagement event shares the "SimpleV2" type and the "engagement" category; only the
    // screen name, action and label vary.
    private fun logEngagement(screenName: String, eventAction: String, eventLabel: String) {
        eventLogger.logEvent(
            TrackingEvent.builder().run {
                setType("SimpleV2")
                addData("screenName", screenName)
                addData("eventCategory", "engagement")
                addData("eventAction", eventAction)
                addData("eventLabel", eventLabel)
            }.build()
        )
    }

    /**
     * Logs the analytics events for [event] on the IO context of the application scope.
     */
    fun track(event: AddressTrackingEvent) {
        // The work is tied to the application scope, not to the screen, and track does not wait
        // for it to finish.
        applicationScope.launch(coroutineContexts.io) {

            val (screenName, action) = resolveScreenNames(screenState)

            // Delete events ignore the state's action and always use "form_delete_address".
            // ValidationError passes its own message as the label.
            when (event) {
                is AddressTrackingEvent.Success -> logEngagement(screenName, action, "success")
                is AddressTrackingEvent.DeleteSuccess -> logEngagement(
                    screenName,
                    "form_delete_address",
                    "success"
                )
                is AddressTrackingEvent.DeleteError -> logEngagement(
                    screenName,
                    "form_delete_address",
                    "error_api_failure"
                )
                is AddressTrackingEvent.ScreenView -> {
                    logScreenView(screenName)
                    // The "start" engagement is reported under "/address_book" rather than the
                    // form's own screen name.
                    logEngagement("/address_book", action, "start")
                }
                is AddressTrackingEvent.HelpPostCode -> logEngagement(
                    screenName,
                    action,
                    "click_help_postcode"
                )
                is AddressTrackingEvent.Cancel -> logEngagement(
                    screenName,
                    action,
                    "cancel"
                )
                is AddressTrackingEvent.Error -> logEngagement(
                    screenName,
                    action,
                    "error_api_failure"
                )
                is AddressTrackingEvent.ValidationError -> logEngagement(
                    screenName,
                    action,
                    event.errorMessage
                )
            }.exhaustive
            logDebug { "Logging event $event" }
        }
    }
}
