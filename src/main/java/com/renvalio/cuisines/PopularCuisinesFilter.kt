/*
 * Base for market filters that keep and rank cuisines by a fixed id list.
 */
package com.renvalio.cuisines

abstract class PopularCuisinesFilter(private val popular: List<Int>) {
    fun filter(all: Collection<Cuisine>?, limit: Int) : List<Cuisine> {
        // A null input counts as empty. For example, popular [5, 2] and cuisines with ids 2, 7, 5
        // give 5 then 2.
        return (all ?: emptyList())
            .map { cuisine -> cuisine to popular.indexOfFirst { it == cuisine.id } }
            .filter { it.second >= 0 }
            .sortedBy(Pair<Cuisine, Int>::second)
            .map(Pair<Cuisine, Int>::first)
            .take(limit)
            .toList()
    }
}
