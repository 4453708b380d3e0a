package com.renvalio.serp.screen.ui.event

/**
 * Navigation event holding a restaurant's details and the search context. Only seoName and
 * isSponsored have defaults, so every other field must be passed.
 */
data class GoToRestaurantScreenEvent(
    val restaurantId: Long,
    val seoName: String? = null,
    val searchQuery: SearchQuery,
    val deliveryPostcode: String?,
    val restaurantName: String,
    val restaurantLogo: String?,
    val cuisineTypes: String,
    val ratingAverage: Double?,
    val ratingCount: Int?,
    val isSponsored: Boolean = false,
    val dishVariationId: String?,
) : NavigationEvent()
