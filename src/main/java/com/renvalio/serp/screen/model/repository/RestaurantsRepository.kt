/*
 * Fetches search results for a query through the search API and passes the optional dish filter
 * along unchanged.
 */
package com.renvalio.serp.screen.model.repository

import arrow.core.Option
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.SerpResponse
import com.renvalio.serp.screen.model.network.api.RestaurantSearchApi
import com.renvalio.serp.screen.ui.event.SearchQuery
import io.reactivex.Observable
import javax.inject.Inject

class RestaurantsRepository @Inject constructor(
    private val restaurantSearchApi: RestaurantSearchApi
) : Model.RestaurantsRepository {

    override fun getRestaurants(searchQuery: SearchQuery, dishSearchQuery: Option<String>): Observable<SerpResponse> {
        // A set position wins over the postcode, so a query with both coordinates and a postcode
        // searches by latitude and longitude only.
        return when (val deliveryPosition = searchQuery.position) {
            null -> restaurantSearchApi.getRestaurants(searchQuery.postcode, dishSearchQuery)
            else -> restaurantSearchApi.getRestaurants(deliveryPosition.latitude, deliveryPosition.longitude, dishSearchQuery)
        }
    }
}
