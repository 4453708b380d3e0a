/*
 * Ranks cuisines by this id order, including the halal entry through HALAL_ID.
 */
package com.renvalio.cuisines

object IePopularCuisinesFilter : PopularCuisinesFilter(
        listOf(33, 59, 31, 30, 27, 22, 66, 56, 63,
                35, 57, 69, 68, 23, 84, 80, 62, 55, HALAL_ID, 52))
