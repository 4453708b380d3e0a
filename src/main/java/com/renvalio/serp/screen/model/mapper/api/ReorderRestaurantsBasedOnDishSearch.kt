/*
 * Orders restaurants by a dish search when one ran and returns the restaurants and their search
 * entries as index-aligned lists; otherwise the restaurants pass through with an empty entry list.
 */
package com.renvalio.serp.screen.model.mapper.api

import com.renvalio.serp.screen.model.models.apidata.ApiDishSearchResponse
import com.renvalio.serp.screen.model.models.apidata.ApiDishSearchRestaurant
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurantsResponse

internal fun reorderRestaurantsBasedOnDishSearch(
    apiRestaurantsResponse: ApiRestaurantsResponse,
    apiDishSearchResponse: ApiDishSearchResponse?
): Pair<List<ApiRestaurant>, List<ApiDishSearchRestaurant>> {
    return if (apiDishSearchResponse != null) {
        pairRestaurantsWithDishSearch(
            apiRestaurants = apiRestaurantsResponse.restaurants,
            apiDishSearchRestaurants = apiDishSearchResponse.restaurants
        )
    } else {
        Pair(
            apiRestaurantsResponse.restaurants,
            emptyList()
        )
    }
}

private fun pairRestaurantsWithDishSearch(
    apiRestaurants: List<ApiRestaurant>,
    apiDishSearchRestaurants: List<ApiDishSearchRestaurant>,
): Pair<List<ApiRestaurant>, List<ApiDishSearchRestaurant>> {
    // Ids are matched as strings, and a duplicated restaurant id keeps only the last restaurant.
    val restaurantMap = apiRestaurants.associateBy { it.id.toString() }
    return apiDishSearchRestaurants
        .mapIndexedNotNull { index, dishSearchRestaurant ->
            restaurantMap[dishSearchRestaurant.restaurantId]?.let {
                // Unmatched entries are skipped but still use up an index: search ids 5, 9, 3 with
                // restaurants 3 and 5 give 5 at index 0, then 3 at index 2. Restaurants that are
                // not in the search are dropped.
                it.copy(dishSearchIndex = index) to dishSearchRestaurant
            }
        }
        .unzip()
}
