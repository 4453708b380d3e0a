package com.renvalio.cuisines

/**
 * Ranks cuisines by this id order, including the halal entry through HALAL_ID.
 */
object UkPopularCuisinesFilter : PopularCuisinesFilter(
    listOf(33, 31, 82, 81, 80, 79, 84, 85, 30, 27,
        78, 76, 35, 92, HALAL_ID, 25, 22, 83, 93, 23))
