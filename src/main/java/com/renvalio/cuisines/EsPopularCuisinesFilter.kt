/*
 * Ranks cuisines by this id order; cuisines whose ids are not listed are dropped.
 */
package com.renvalio.cuisines

object EsPopularCuisinesFilter : PopularCuisinesFilter(
    listOf(33, 35, 96, 22, 27, 25, 26, 31, 93, 92,
        23, 100, 30, 97, 99, 72, 64, 59, 58, 90, 108))
