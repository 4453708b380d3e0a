/*
 * Ranks cuisines by this id order; cuisines whose ids are not listed are dropped.
 */
package com.renvalio.cuisines

object ItPopularCuisinesFilter : PopularCuisinesFilter(
    listOf(38, 18, 20, 60, 27, 4, 62, 6, 16, 47,
        71, 3, 7, 81, 13, 90, 92, 63, 15, 85))
