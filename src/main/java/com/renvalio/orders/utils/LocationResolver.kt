/*
 * Picks the postcode and map position for an order. Each private resolver returns a pair of a
 * came-from-search flag and the chosen value, and resolveLocation merges them, marking the result
 * as a search location if either value came from the most recent search. Postcode order is:
 * restaurant-derived (only when the config requires postcode validation), then recent search, then
 * delivery address, then restaurant address.
 */
package com.renvalio.orders.utils

import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.orders.config.CountryOrdersConfig
import com.renvalio.ordersapi.model.Geoposition
import com.renvalio.ordersapi.model.Order
import java.util.Locale
import javax.inject.Inject

class LocationResolver @Inject constructor(
    private val countryOrdersConfig: CountryOrdersConfig,
    private val recentSearchManager: RecentSearchManager
) {

    fun resolveLocation(order: Order): ResolvedLocation {
        val resolvedPostcode = resolvePostcode(order)
        val resolvedGeoposition = resolveGeoposition(order)

        return ResolvedLocation(
            bestPostcode = resolvedPostcode.second,
            isSearchLocation = resolvedPostcode.first || resolvedGeoposition.first,
            bestConsumerGeoPosition = resolvedGeoposition.second
        )
    }

    private fun resolvePostcode(order: Order): Pair<Boolean, String> {
        if (countryOrdersConfig.requirePostcodeValidation) {
            // A null or empty derived postcode falls through to the recent search instead of
            // returning.
            buildRestaurantPostcode(order)?.let { restaurantDerivedPostcode ->
                if (restaurantDerivedPostcode.isNotEmpty())
                    return false to restaurantDerivedPostcode
            }
        }
        recentSearchManager.mostRecentSearch?.apply {
            if (postcode.isNotEmpty()) return true to postcode
        }
        // An empty delivery postcode falls back to the restaurant postcode, which may itself be
        // empty.
        if (order.consumerInfo.deliveryAddress.postalCode.isEmpty()) return false to order.restaurantInfo.postalAddress.postalCode
        return false to order.consumerInfo.deliveryAddress.postalCode
    }

    private fun resolveGeoposition(order: Order): Pair<Boolean, Geoposition?> {
        recentSearchManager.mostRecentSearch?.apply {
            // Search coordinates win only if isValidLocation accepts them; otherwise delivery
            // location, then restaurant location, else null.
            if (isValidLocation(latitude, longitude)) return true to Geoposition(latitude, longitude)
        }
        val restaurantGeoposition = order.restaurantInfo.postalAddress.location
        return false to (
            order.consumerInfo.deliveryAddress.location
                ?: restaurantGeoposition
            )
    }

    /**
     * Rejects Double.MAX_VALUE on either axis and the exact point 0.0, 0.0, so latitude 51.5 with
     * longitude 0.0 is still valid.
     */
    private fun isValidLocation(latitude: Double, longitude: Double) =
        isCoordinate(latitude) && isCoordinate(longitude) && !(latitude == 0.0 && longitude == 0.0)

    private fun isCoordinate(coordinate: Double) = coordinate != Double.MAX_VALUE

    // Builds "<postcode>-<place>" from the restaurant address, or null when either part is missing
    private fun buildRestaurantPostcode(order: Order): String? {
        var placeName = order.restaurantInfo.postalAddress.city
        val locality = order.restaurantInfo.postalAddress.locality
        val postalCode = order.restaurantInfo.postalAddress.postalCode
        // Locality beats city, e.g. postcode "AB1 2CD" with locality "Old Town" gives
        // "ab1-2cd-old-town".
        if (locality.isNotEmpty()) placeName = locality
        return when {
            placeName.isEmpty() || postalCode.isEmpty() -> null
            else -> "${postalCode.toSlug()}-${placeName.toSlug()}"
        }
    }

    /**
     * Each inner space becomes one hyphen, so two spaces in a row give "--".
     */
    private fun String.toSlug(): String = trim().replace(" ", "-").lowercase(Locale.getDefault())

    data class ResolvedLocation(
        val bestPostcode: String,
        val isSearchLocation: Boolean,
        val bestConsumerGeoPosition: Geoposition?
    )
}
