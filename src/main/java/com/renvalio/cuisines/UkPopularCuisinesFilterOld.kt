/*
 * Hands PopularCuisinesFilter a fixed, ordered list of ten integer values, shared as a single
 * object.
 */
package com.renvalio.cuisines

@Deprecated(
    "Old list of popular cuisines added due to missing images issue",
    ReplaceWith("UkPopularCuisinesFilter")
)
object UkPopularCuisinesFilterOld : PopularCuisinesFilter(
    listOf(
        33,
        31,
        27,
        82,
        81,
        80,
        79,
        78,
        25,
        22
    )
)
