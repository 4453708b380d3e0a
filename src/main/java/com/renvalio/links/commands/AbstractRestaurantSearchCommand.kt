/*
 * Builds the arguments for the restaurant results screen from a search link and navigates there.
 * Subclasses supply the postcode and cuisine, and lat, long, refine, sort and q come from query
 * parameters. Comma-separated cuisine and refine values become lists. A sort-and-filter block is
 * built only when at least one filter input is present. A stampcard-restaurants cuisine also
 * enables the stamp-card feature before navigation.
 */
package com.renvalio.links.commands

import com.renvalio.di.stampcards.StampCardsFeature
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

abstract class AbstractRestaurantSearchCommand(
    private val serpDispatcher: Dispatcher.Serp,
    private val stampCardsFeature: StampCardsFeature
) : Command() {

    internal abstract val postcode: String?
    internal abstract val cuisine: String?

    private val lat by queryParam()
    private val long by queryParam()
    private val refine by queryParam()
    private val sort by queryParam()
    private val q by queryParam()

    override fun execute() {
        navigate {
            val latitude = lat?.toDoubleOrNull()
            val longitude = long?.toDoubleOrNull()
            // "a,b" becomes ["a","b"], while an empty value gives [""] rather than null.
            val refinements = refine?.split(",")
            val safePostcode = postcode ?: ""
            val cuisines = cuisine?.split(",")
            // Null only when refine, cuisine, sort and q are all absent, so the screen then gets
            // no sort-and-filter arguments.
            val sortAndFilters = when {
                refinements != null || cuisines != null || sort != null || q != null -> Dispatcher.Serp.SortAndFiltersArgs(
                    textFilter = q,
                    cuisines = cuisines,
                    sortOrder = sort,
                    filters = refinements
                )
                else -> null
            }
            // Matches whole list elements only: cuisine=pizza,stampcard-restaurants enables the
            // feature, but stampcard-restaurantsx does not.
            if (cuisines?.contains("stampcard-restaurants") == true) {
                stampCardsFeature.enable()
            }
            // Coordinates take precedence over the postcode when both are valid numbers
            val args = when {
                // The postcode, or an empty string, is still passed along with the coordinates.
                latitude != null && longitude != null -> Dispatcher.Serp.Args.LatLong(
                    latitude = latitude,
                    longitude = longitude,
                    postcode = safePostcode,
                    sortAndFiltersArgs = sortAndFilters
                )
                else -> Dispatcher.Serp.Args.Postcode(
                    postcode = safePostcode,
                    sortAndFiltersArgs = sortAndFilters
                )
            }
            serpDispatcher.goToRestaurantResultsScreen(it, args)
        }
    }
}
