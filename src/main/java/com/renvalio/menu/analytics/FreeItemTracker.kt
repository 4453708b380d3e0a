/*
 * Logs analytics events for free promotional items. Each offered free item gets its own
 * add-promotion event, and declining the offer logs a single reject event. The image flag on each
 * add event comes from HasDishImageForTracking and is worked out against the size of the whole
 * list.
 */
package com.renvalio.menu.analytics

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.model.DomainFreeItem
import javax.inject.Inject

internal class FreeItemTracker @Inject constructor(
    val eventLogger: EventLogger,
    val hasDishImageForTracking: HasDishImageForTracking
) {

    fun trackFreeItemEvent(
        freeItems: List<DomainFreeItem.FreeItem>,
        menuVersion: String,
        basket: Basket?,
        response: String
    ) {
        // An empty list logs nothing. The image flag is given freeItems.size, so it can be true
        // only when exactly one item is offered.
        freeItems.forEach {
            eventLogger.logEvent(mapDefaultData(menuVersion, basket, it.id, it.domainItemName,
                mapPrice(it.id, false, basket), it.quantity, "add_promotion", response,
                it.isComplex, false, "", false,
                hasDishImageForTracking(freeItems.size, it),"").build())
        }
    }

    /**
     * The payload is fixed and carries no item or basket data, so this needs no state from the
     * caller.
     */
    fun trackFreeItemDeclined() {
        eventLogger.logEvent(TrackingEvent.builder()
            .setType("SimpleV2")
            .addData("screen","/menu/item_modal")
            .addData("eventCategory", "engagement")
            .addData("eventAction","basket_add_promotion")
            .addData("eventLabel","click_reject_offer")
            .build())
    }
}
