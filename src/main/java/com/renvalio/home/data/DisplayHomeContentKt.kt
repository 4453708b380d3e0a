/*
 * Checks whether a restaurant row is usable and copies API cuisine references and search targets
 * field by field into their display types.
 */
@file:JvmName("DisplayHomeContentKt")

package com.renvalio.home.data

import com.renvalio.home.api.model.ApiCuisineReference
import com.renvalio.home.api.model.ApiViewSearchTarget

/**
 * A row counts as invalid if its title is empty or it has no restaurants.
 */
fun DisplayRestaurantsRow.isValid(): Boolean = title.isNotEmpty() && restaurants.isNotEmpty()

fun ApiCuisineReference.toDisplay() = DisplayCuisine(name, seoName)
fun ApiViewSearchTarget.toDisplay(): DisplayViewSearchTarget =
    DisplayViewSearchTarget(
        cuisineFilters,
        sortOrder,
        refinements,
    )
