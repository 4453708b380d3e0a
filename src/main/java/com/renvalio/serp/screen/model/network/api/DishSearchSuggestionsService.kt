package com.renvalio.serp.screen.model.network.api

import com.renvalio.network.KotlinXSerialization
import com.renvalio.serp.screen.model.models.apidata.ApiSuggestionList
import com.renvalio.serp.screen.model.models.apidata.ApiSuggestionTerms
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Suggestions while the user types a dish search: the older endpoint takes the search term and
 * the outcode in a body, the newer one the country, the term and a "lat,long" position.
 */
interface DishSearchSuggestionsService {

    @POST("search/suggestions")
    suspend fun getDishSearchSuggestions(@Body body: DishSearchSuggestionsBody): ApiSuggestionList

    @KotlinXSerialization
    @GET("search/autocomplete/{country}")
    suspend fun getDishSearchSuggestions(
        @Path("country") country: String,
        @Query("searchTerm") searchTerm: String,
        @Query("latlong") latLong: String
    ): ApiSuggestionTerms
}
