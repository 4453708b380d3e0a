/*
 * Sends address book analytics events through the injected EventLogger and writes a debug log line
 * each time track is called.
 */
package com.renvalio.addressbook.ui.addressbook.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.logging.logDebug
import javax.inject.Inject

// Invoking the tracker yields its log tag.
class AddressBookTracker @Inject constructor(
    private val eventLogger: EventLogger
) : () -> String by { "AddressBookTracker" } {

    fun track(event: AddressBookTrackingEvent) {
        // Each event subclass needs its own branch here. ScreenView is built as a Screen-type
        // event whose screenName data is /address_book.
        when (event) {
            AddressBookTrackingEvent.ScreenView -> {
                eventLogger.logEvent(
                    TrackingEvent
                        .builder()
                        .apply {
                            setType("Screen")
                            addData("screenName", "/address_book")
                        }
                        .build()
                )
            }
        }

        // Runs after the event has been handed to the logger.
        logDebug { "Logging addressbook tracking event $event" }
    }
}
