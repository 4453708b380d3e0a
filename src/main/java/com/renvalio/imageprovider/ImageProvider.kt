/*
 * Declares one suspending lookup per request type, each turning a request into an image URI
 * string; dish lookups are overloaded on the current and legacy request types.
 */
package com.renvalio.imageprovider

interface ImageProvider {
    suspend fun cuisineIconUri(request: CuisineIconRequest): String
    suspend fun cuisineImageUri(request: CuisineImageRequest): String
    suspend fun dishImageUri(request: DishImageRequest): String
    suspend fun dishImageUri(request: LegacyDishImageRequest): String
    suspend fun restaurantImageUri(request: RestaurantImageRequest): String
    suspend fun euro2020HomeBannerImageUri(request: Euro2020HomeBannerImageRequest): String
    suspend fun offersNoCardsImageUri(request: OffersNoCardsImageRequest): String
}
