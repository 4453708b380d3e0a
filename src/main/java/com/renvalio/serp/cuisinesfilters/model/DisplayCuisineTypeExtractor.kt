/*
 * Builds the cuisine filter list for a set of restaurants by counting how many restaurants carry
 * each cuisine type, hiding the stamp-card cuisine unless its feature flag is on. The two-argument
 * extract calls the one-argument one, groups the results by seoName and sets a priority on the
 * first entry of each matching personalised cuisine. It sorts by priority and then name, or clears
 * all priorities and sorts by name when fewer than two got one. The DisplayCuisineType objects are
 * changed in place.
 */
package com.renvalio.serp.cuisinesfilters.model

import com.renvalio.di.stampcards.StampCardsFeature
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import javax.inject.Inject

private const val STAMP_CARDS_SEO_NAME = "stampcard-restaurants"

class DisplayCuisineTypeExtractor @Inject constructor(
    private val personalisedTopCuisinesExperimentHandler: Model.PersonalisedTopCuisinesExperimentHandler,
    private val stampCardsFeature: StampCardsFeature
) : Model.DisplayCuisineTypeExtractor {

    private fun hasAtLeastTwoTopCuisines(cuisineTypes: List<DisplayCuisineType>): Boolean {
        return cuisineTypes.count { cuisineType -> cuisineType.topCuisinePriority != null } >= 2
    }

    // Gives the first cuisine type of each available top cuisine its priority, in the handler's order.
    private fun assignTopCuisinePriorities(
        cuisineTypes: Map<String, List<DisplayCuisineType>>,
        personalisedTopCuisines: List<String>
    ): List<DisplayCuisineType> {
        val topCuisinesSeoNames =
            personalisedTopCuisinesExperimentHandler.getTopCuisinesSeoNames(personalisedTopCuisines)
        // Only seo names present in the map count toward the cap, so priorities run from 0 to
        // maxTopCuisinesNumber minus one; e.g. names [a, b, c] with b absent and a cap of 2 give
        // a=0 and c=1.
        topCuisinesSeoNames
            .filter { seoName -> cuisineTypes.containsKey(seoName) }
            .take(personalisedTopCuisinesExperimentHandler.maxTopCuisinesNumber)
            .forEachIndexed { index, topCuisineSeoName ->
                cuisineTypes[topCuisineSeoName]?.get(0)?.apply {
                    topCuisinePriority = index
                }
            }
        return cuisineTypes.values.flatten()
    }

    private fun sortCuisinesByName(cuisineTypes: List<DisplayCuisineType>): List<DisplayCuisineType> {
        return cuisineTypes.sortedBy { cuisineType -> cuisineType.name }
    }

    private fun sortCuisinesByTopCuisinePriorityAndName(cuisineTypes: List<DisplayCuisineType>): List<DisplayCuisineType> {
        return cuisineTypes.sortedWith(
            compareBy<DisplayCuisineType, Int?>(nullsLast()) { cuisineType -> cuisineType.topCuisinePriority }
                .thenBy { cuisineType -> cuisineType.name }
        )
    }

    // Requires personalisedTopCuisines.
    override fun extractDisplayCuisineTypes(
        restaurants: List<Restaurant>,
        personalisedTopCuisines: List<String>
    ): List<DisplayCuisineType> {
        val cuisineTypesList = extractDisplayCuisineTypes(restaurants)
        // groupBy keeps first-seen order, but the order is set again by the sorting below.
        val cuisineTypesMap = cuisineTypesList.groupBy { cuisineType -> cuisineType.seoName }
        return assignTopCuisinePriorities(cuisineTypesMap, personalisedTopCuisines).run {
            when {
                // Cuisines from personalisedTopCuisines are used for sorting only if at least 2 of them are available.
                hasAtLeastTwoTopCuisines(this) -> sortCuisinesByTopCuisinePriorityAndName(this)
                // Sort cuisines by name when they aren't personalised.
                else -> {
                    // A lone assigned priority must be cleared, or one cuisine would still carry a
                    // rank in a list sorted only by name.
                    forEach { cuisineType -> cuisineType.topCuisinePriority = null }
                    sortCuisinesByName(this)
                }
            }
        }
    }

    // No personalisedTopCuisines available.
    override fun extractDisplayCuisineTypes(restaurants: List<Restaurant>): List<DisplayCuisineType> {
        return restaurants
            .flatMap { restaurant ->
                // Remove Stamp Card's cuisine type from the list without the Stamp Cards offer experiment.
                restaurant.cuisineTypes.filter { cuisineType ->
                    !(cuisineType.seoName == STAMP_CARDS_SEO_NAME && !stampCardsFeature.isSerpShowStampCardsOfferEnabled())
                }
            }
            .groupingBy { it }
            .eachCount()
            .map { cuisineTypeCountEntry ->
                val cuisineType = cuisineTypeCountEntry.key
                DisplayCuisineType(
                    id = cuisineType.id,
                    name = cuisineType.name,
                    seoName = cuisineType.seoName,
                    amount = cuisineTypeCountEntry.value,
                    isTop = cuisineType.isTopCuisine == true,
                    isSelected = false
                )
            }
    }
}
