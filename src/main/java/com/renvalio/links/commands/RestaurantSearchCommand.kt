/*
 * Feeds postcode and cuisine, each read from a query parameter, into the base restaurant search
 * command.
 */
package com.renvalio.links.commands

import com.renvalio.di.stampcards.StampCardsFeature
import com.renvalio.dispatcher.Dispatcher

class RestaurantSearchCommand(
    serpDispatcher: Dispatcher.Serp,
    stampCardsFeature: StampCardsFeature

): AbstractRestaurantSearchCommand(serpDispatcher, stampCardsFeature) {

    override val postcode by queryParam()
    override val cuisine by queryParam()
}
