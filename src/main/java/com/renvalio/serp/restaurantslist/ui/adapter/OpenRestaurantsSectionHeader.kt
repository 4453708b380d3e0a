/*
 * Builds the header text for the open restaurants section from the number of open restaurants and
 * the current filter state. Private extension properties on RestaurantFilters sort that state into
 * no filters, exactly one filter or several. The top-level function uses that result to pick a
 * plural string, and for any applied filter it appends a tappable clear-filters link that calls
 * clearFiltersAction. The message plurals follow openRestaurantsNumber, while the link text
 * follows countApplied.
 */
package com.renvalio.serp.restaurantslist.ui.adapter

import android.content.res.Resources
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.renvalio.serp.R
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.utilities.ui.SpannableBuilder

fun createOpenRestaurantsSectionHeaderMessage(
        resources: Resources,
        openRestaurantsNumber: Int,
        filters: RestaurantFilters,
        cheekyTuesdayFilterApplied: Boolean,
        clearFiltersAction: () -> Unit
): CharSequence {

    fun getSingleFilterHeader(appliedFilter: String): String {
        return resources.getQuantityString(R.plurals.open_restaurants_header_single_filter,
                                           openRestaurantsNumber,
                                           openRestaurantsNumber,
                                           appliedFilter)
    }

    fun getCheekyTuesdayHeader(): String {
        return resources.getQuantityString(R.plurals.open_restaurants_header_cheeky_tuesday,
                                           openRestaurantsNumber,
                                           openRestaurantsNumber)
    }

    fun getMultipleFiltersHeader(): String {
        return resources.getQuantityString(R.plurals.open_restaurants_header_multiple_filters,
                                           openRestaurantsNumber,
                                           openRestaurantsNumber)
    }

    fun getNoFiltersHeader(): String {
        return resources.getQuantityString(R.plurals.open_restaurants_header_no_filters,
                                           openRestaurantsNumber,
                                           openRestaurantsNumber)
    }

    fun getClearFiltersLinkText(): String {
        return resources.getQuantityString(R.plurals.clear_filters_link,
                                           filters.countApplied(),
                                           filters.countApplied())
    }

    // Only reached when exactly one filter is set, so each [0] relies on the single-filter check
    // holding exactly one element. The else branch is the name-query-only case. For example, a
    // lone cuisine "Thai" yields "Thai".
    fun getAppliedFilterName(): String = when {
        filters.isSingleCuisineFilterApplied -> filters.selectedCuisineFiltersNames[0]
        filters.isSingleGlobalFilterApplied -> getGlobalFilterLabel(resources, filters.selectedGlobalFilters.toList()[0])
        filters.hasDishSearchOnly -> filters.dishSearchQuery
        else -> filters.filterByNameQuery
    }

    // The trailing space separates the message from the link. Calling super first keeps the span's
    // link colour, and the underline is then switched off.
    fun createHeaderWithClearFiltersLink(headerMessage: String): CharSequence {
        return SpannableBuilder().append("$headerMessage ")
                .append(
                        getClearFiltersLinkText(),
                        object : ClickableSpan() {
                            override fun onClick(view: View) {
                                clearFiltersAction()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                            }
                        }
                ).build()
    }

    // With no filters, a plain String without a link is returned. The cheekyTuesdayFilterApplied
    // flag replaces the named message only when exactly one filter is set. Any other mix goes to
    // the multiple-filters branch; for example, a dish query plus a name query matches none of the
    // single checks.
    return when {
        filters.hasNoFilters -> getNoFiltersHeader()
        filters.hasSingleFilterApplied -> {
            when {
                cheekyTuesdayFilterApplied -> createHeaderWithClearFiltersLink(getCheekyTuesdayHeader())
                else -> createHeaderWithClearFiltersLink(getSingleFilterHeader(getAppliedFilterName()))
            }
        }
        else -> createHeaderWithClearFiltersLink(getMultipleFiltersHeader())
    }
}

/**
 * Adds one per cuisine name, one per global filter and one per non-empty query; the two branches
 * below amount to that. For example, 2 cuisines, 1 global filter and a dish query give 4.
 */
private fun RestaurantFilters.countApplied(): Int {
    var filtersCount = selectedCuisineFiltersNames.size + selectedGlobalFilters.size
    if (dishSearchQuery.isNotEmpty() && filterByNameQuery.isNotEmpty()) {
        filtersCount += 2
    } else if (dishSearchQuery.isNotEmpty() || filterByNameQuery.isNotEmpty()) {
        filtersCount++
    }

    return filtersCount
}

/**
 * This and the next four predicates each require every other kind of filter to be empty. Because
 * of that, at most one of the single-filter predicates is true at a time.
 */
private val RestaurantFilters.isSingleGlobalFilterApplied
    get() = selectedCuisineFiltersNames.isEmpty()
            && selectedGlobalFilters.size == 1
            && dishSearchQuery.isEmpty()
            && filterByNameQuery.isEmpty()

private val RestaurantFilters.isSingleCuisineFilterApplied
    get() = selectedCuisineFiltersNames.size == 1
            && selectedGlobalFilters.isEmpty()
            && dishSearchQuery.isEmpty()
            && filterByNameQuery.isEmpty()

private val RestaurantFilters.hasNoFilters
    get() = selectedCuisineFiltersNames.isEmpty()
            && selectedGlobalFilters.isEmpty()
            && dishSearchQuery.isEmpty()
            && filterByNameQuery.isEmpty()

private val RestaurantFilters.hasDishSearchOnly
    get() = selectedCuisineFiltersNames.isEmpty()
            && selectedGlobalFilters.isEmpty()
            && dishSearchQuery.isNotEmpty()
            && filterByNameQuery.isEmpty()

private val RestaurantFilters.hasFilterByNameOnly
    get() = selectedCuisineFiltersNames.isEmpty()
            && selectedGlobalFilters.isEmpty()
            && dishSearchQuery.isEmpty()
            && filterByNameQuery.isNotEmpty()

/**
 * A non-empty dish or name query on its own counts as one filter, just like a single cuisine or
 * global filter.
 */
private val RestaurantFilters.hasSingleFilterApplied
    get() = isSingleCuisineFilterApplied ||
            isSingleGlobalFilterApplied ||
            hasDishSearchOnly ||
            hasFilterByNameOnly

/**
 * The when has no else branch, so adding a GlobalFilter value needs a new branch here. NONE maps
 * to an empty label.
 */
private fun getGlobalFilterLabel(resources: Resources, filter: GlobalFilter): String {
    return when (filter) {
        GlobalFilter.OPEN_NOW -> resources.getString(R.string.refine_filter_open_now)
        GlobalFilter.COLLECTION -> resources.getString(R.string.refine_filter_collection)
        GlobalFilter.DELIVERY_RESTAURANT -> resources.getString(R.string.refine_filter_delivery_restaurant)
        GlobalFilter.DELIVERY_MENULOG -> resources.getString(R.string.refine_filter_delivery_menulog)
        GlobalFilter.DELIVERY -> resources.getString(R.string.refine_filter_delivery)
        GlobalFilter.FIVE_STAR -> resources.getString(R.string.refine_filter_five_plus_stars)
        GlobalFilter.NEW_RESTAURANTS -> resources.getString(R.string.refine_filter_new_restaurant)
        GlobalFilter.GOOD_HYGIENE -> resources.getString(R.string.refine_filter_good_hygiene_restaurant)
        GlobalFilter.FREE_DELIVERY -> resources.getString(R.string.refine_filter_free_delivery)
        GlobalFilter.WITH_DISCOUNTS -> resources.getString(R.string.refine_filter_with_discounts)
        GlobalFilter.NONE -> ""
    }
}
