/*
 * Reads restaurant search criteria from a web link path, taking the location from segment 1 and
 * the cuisine from segment 2.
 */
package com.renvalio.links.commands

import com.renvalio.configuration.CountryCode
import com.renvalio.di.stampcards.StampCardsFeature
import com.renvalio.dispatcher.Dispatcher

class WebDeepLinkRestaurantSearchCommand(
    serpDispatcher: Dispatcher.Serp,
    stampCardsFeature: StampCardsFeature,
    private val countryCode: CountryCode
) : AbstractRestaurantSearchCommand(serpDispatcher, stampCardsFeature) {
    internal val location: String? by pathSegment(1)

    override val cuisine: String? by pathSegment(2)

    /**
     * AU and NZ keep the whole location. Elsewhere only the text before the first hyphen is kept,
     * so "ec1a-london" gives "ec1a".
     */
    override val postcode: String?
        get() = when (countryCode) {
            CountryCode.AU, CountryCode.NZ -> location
            else -> location?.split("-")?.first()
        }
}
