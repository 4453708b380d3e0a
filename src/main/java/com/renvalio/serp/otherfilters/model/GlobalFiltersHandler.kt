/*
 * Tracks an on/off state for each filter and exposes the ones that are on as a set. Every change
 * replaces the state map with an updated copy and then may set a sticky flag recording that
 * WITH_DISCOUNTS was switched on.
 */
package com.renvalio.serp.otherfilters.model

import com.renvalio.serp.otherfilters.model.GlobalFilter.*

class GlobalFiltersHandler {
    // All keys start off. No code adds keys, so NONE never appears in the active set.
    private var filterStates: Map<GlobalFilter, Boolean> = mapOf(
            COLLECTION to false,
            DELIVERY to false,
            FREE_DELIVERY to false,
            WITH_DISCOUNTS to false,
            FIVE_STAR to false,
            OPEN_NOW to false,
            DELIVERY_MENULOG to false,
            DELIVERY_RESTAURANT to false,
            NEW_RESTAURANTS to false,
            GOOD_HYGIENE to false
    )

    // Once true it stays true; turning the filter off or applying NONE does not reset it.
    var hasWithDiscountsFilterBeenUsed = false

    fun change(globalFilter: GlobalFilter, newValue: Boolean) {
        filterStates = when (globalFilter) {
            NONE -> {
                // NONE clears every filter
                filterStates.mapValues { false }
            }
            else -> {
                // mapValues keeps the same keys, so a filter that is not already a key leaves the
                // map unchanged.
                filterStates.mapValues { if (it.key == globalFilter) newValue else it.value }
            }
        }

        markWithDiscountsUsed(globalFilter, newValue)
    }

    // Recomputed on each read; for example, after turning FIVE_STAR and OPEN_NOW on, it returns
    // those two.
    val globalFilters: Set<GlobalFilter>
        get() = filterStates.filter { it.value }.map { it.key }.toSet()

    // A null list does nothing. Entries are applied in order, so a NONE entry clears every filter
    // set by earlier entries.
    fun change(globalFilter: List<GlobalFilter>?, newValue: Boolean) {
        globalFilter?.forEach {
            change(it, newValue)
            markWithDiscountsUsed(it, newValue)
        }
    }

    private fun markWithDiscountsUsed(globalFilter: GlobalFilter, newValue: Boolean) {
        if (globalFilter === WITH_DISCOUNTS && newValue) {
            hasWithDiscountsFilterBeenUsed = true
        }
    }
}
