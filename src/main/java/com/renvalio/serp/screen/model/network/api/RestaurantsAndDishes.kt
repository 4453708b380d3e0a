/*
 * Pairs the restaurant search HTTP response with an optional dish search response, which is null
 * when none was attached.
 */
package com.renvalio.serp.screen.model.network.api

import com.renvalio.serp.screen.model.models.apidata.ApiDishSearchResponse
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurantsResponse
import retrofit2.Response

data class RestaurantsAndDishes(
    val apiResponse: Response<ApiRestaurantsResponse>,
    val apiDishSearchResponse: Response<ApiDishSearchResponse>? = null
)
