/*
 * The popular list is empty, so filter always returns an empty list.
 */
package com.renvalio.cuisines

object DefaultPopularCuisinesFilter : PopularCuisinesFilter(emptyList())
