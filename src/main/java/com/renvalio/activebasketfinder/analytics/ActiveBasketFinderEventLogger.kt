/*
 * Builds analytics tracking events for the active basket finder and hands each one to the injected
 * EventLogger. Four of the five public methods start from a shared Complex-type builder that
 * carries screen name, category, action, restaurant id, basket total and item count, then add
 * their own eventLabel. The dismissed event instead builds a SimpleV2 event with no basket data.
 * The screen name comes from the injected Host, so every event from one logger instance reports
 * the same screen.
 */
package com.renvalio.activebasketfinder.analytics

import com.renvalio.activebasketfinder.model.Host
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

/**
 * Class containing methods that log active basket finder events.
 */
class ActiveBasketFinderEventLogger @Inject constructor(
    private val eventLogger: EventLogger,
    private val host: Host
) {

    /**
     * Returns the builder unbuilt so each caller can still add its eventLabel before build();
     * basketSubtotal is sent under the key basketTotal.
     */
    private fun buildBaseEvent(restaurantId: String, basketSubtotal: Double, numberOfItemsInBasket: Int): TrackingEvent.Builder {
        return TrackingEvent.builder()
            .setType("Complex")
            .addData("screenName", mapHostToScreenName())
            .addData("eventCategory", "engagement")
            .addData("eventAction", "form_basket_finder")
            .addData("restaurant_id", restaurantId)
            .addData("basketTotal", basketSubtotal)
            .addData("basketItems", numberOfItemsInBasket)
    }

    /**
     * Because this when is used as an expression, it must cover every Host value, so a new Host
     * value needs a branch here.
     */
    private fun mapHostToScreenName(): String = when(host) {
        Host.HOME -> "/home"
        Host.SERP -> "/serp"
        Host.ORDERS -> "/orders"
        // UNKNOWN has no path of its own, so its name is sent as the screen name.
        Host.UNKNOWN -> host.name
    }

    /**
     * Logs the click_clear_order event.
     */
    fun logActiveBasketFinderButtonClearOrderClickedEvent(restaurantId: String, basketSubtotal: Double, numberOfItemsInBasket: Int) {
        val trackingEvent = buildBaseEvent(restaurantId, basketSubtotal, numberOfItemsInBasket)
            .addData("eventLabel", "click_clear_order")
            .build()

        eventLogger.logEvent(trackingEvent)
    }

    /**
     * Logs the click_view_menu event.
     */
    fun logActiveBasketFinderButtonContinueOrderClickedEvent(restaurantId: String, basketSubtotal: Double, numberOfItemsInBasket: Int) {
        val trackingEvent = buildBaseEvent(restaurantId, basketSubtotal, numberOfItemsInBasket)
            .addData("eventLabel", "click_view_menu")
            .build()

        eventLogger.logEvent(trackingEvent)
    }

    /**
     * Logs the click_basket_finder event.
     */
    fun logActiveBasketFinderClickedEvent(restaurantId: String, basketSubtotal: Double, numberOfItemsInBasket: Int) {
        val trackingEvent = buildBaseEvent(restaurantId, basketSubtotal, numberOfItemsInBasket)
            .addData("eventLabel", "click_basket_finder")
            .build()

        eventLogger.logEvent(trackingEvent)
    }

    /**
     * Logs the click_close event.
     */
    fun logActiveBasketFinderDismissedEvent() {
        // Built without buildBaseEvent, so this event has no restaurant id, basket total or item
        // count.
        val trackingEvent = TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screenName", mapHostToScreenName())
            .addData("eventCategory", "engagement")
            .addData("eventAction", "form_basket_finder")
            .addData("eventLabel", "click_close")
            .build()

        eventLogger.logEvent(trackingEvent)
    }

    /**
     * Logs the view_basket_finder event.
     */
    fun logActiveBasketFinderVisibleEvent(restaurantId: String, basketSubtotal: Double, numberOfItemsInBasket: Int) {
        val trackingEvent = buildBaseEvent(restaurantId, basketSubtotal, numberOfItemsInBasket)
            .addData("eventLabel", "view_basket_finder")
            .build()

        eventLogger.logEvent(trackingEvent)
    }
}
