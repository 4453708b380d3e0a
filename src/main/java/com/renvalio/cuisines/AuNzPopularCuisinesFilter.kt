/*
 * Ranks cuisines by this id order; HALAL_ID admits the halal entry.
 */
package com.renvalio.cuisines

object AuNzPopularCuisinesFilter : PopularCuisinesFilter(
    listOf(76, 93, 45, 8, 27, 52, 17, 53, 25, 4, 36, 99, 55, 63, 29, 999, 59, 96, 41, HALAL_ID))
