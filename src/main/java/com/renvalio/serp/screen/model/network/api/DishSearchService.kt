package com.renvalio.serp.screen.model.network.api

import com.renvalio.network.KotlinXSerialization
import com.renvalio.serp.screen.model.models.apidata.ApiDishSearchResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The separate dish search: which restaurants near a position serve dishes matching a term, and
 * their best matching products.
 */
interface DishSearchService {

    @KotlinXSerialization
    @GET("search/dishes/{country}")
    fun getRestaurantsUsingDishSearch(
        @Path("country") country: String,
        @Query("searchTerm") searchTerm: String,
        @Query("latlong") latLong: String
    ): Observable<Response<ApiDishSearchResponse>>
}
