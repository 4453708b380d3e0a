/*
 * Turns navigation drawer actions into analytics events. Each method builds one TrackingEvent with
 * a fixed type and fixed key/value pairs, then passes it straight to the injected EventLogger.
 * Only navItemClicked puts a value supplied by the caller into its event.
 */
package com.renvalio.navigation.ui

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

class MainNavigationLogger @Inject constructor(val eventLogger: EventLogger) {
    /**
     * This is the only "Screen" type event here, and it marks the drawer itself as the viewed
     * screen "/navigation".
     */
    fun navDrawerOpened() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Screen")
                .addData("screen", "/navigation")
                .build()
        )
    }

    /**
     * The itemName is stored as eventExtra exactly as given, so for example "Orders" is logged as
     * eventExtra "Orders" with no check or mapping.
     */
    fun navItemClicked(itemName: String) {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData("eventAction", "sidebar_link_clicked")
                .addData("eventExtra", itemName)
                .build()
        )
    }

    fun offersNavClicked() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData("eventCategory", "engagement")
                .addData("screen", "/account/offers")
                .addData("eventAction", "Navigation menu")
                .addData("eventExtra", "offers")
                .build()
        )
    }

    /**
     * Unlike the offers event, this one has no "screen" key, so the two differ in both the screen
     * data and eventExtra.
     */
    fun giftCardsClicked() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "Navigation menu")
                .addData("eventExtra", "gift_cards")
                .build()
        )
    }

    /**
     * Help, logout and login all log "tap" actions and are told apart only by their screen and
     * eventExtra values.
     */
    fun helpNavClicked() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/help")
                .addData("eventAction", "tap")
                .addData("eventExtra", "contact")
                .build()
        )
    }

    fun logoutNavClicked() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/settings")
                .addData("eventAction", "tap")
                .addData("eventExtra", "logout")
                .build()
        )
    }

    /**
     * This uses the same "/settings" screen as logoutNavClicked, so eventExtra "login" versus
     * "logout" is the only way to tell the two events apart.
     */
    fun loginNavClicked() {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "/settings")
                .addData("eventAction", "tap")
                .addData("eventExtra", "login")
                .build()
        )
    }
}
