/*
 * Ranks cuisines by this id order, including the halal entry through HALAL_ID.
 */
package com.renvalio.cuisines

object NoPopularCuisinesFilter : PopularCuisinesFilter(
    listOf(31, 61, 67, 66, 74, 37, 27, 30, 33, 65,
        22, 35, 23, 32, 59, HALAL_ID, 76, 64, 63, 71))
