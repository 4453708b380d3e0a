package com.renvalio.home.data

/**
 * @param [restaurants] A flat list of restaurants.
 * @param [favouriteRestaurantsRow] A nullable row of favourite restaurants.
 * @param [recommendedDishesRow] A nullable row of recommended dishes.
 * @param [cuisineRow] A nullable row of cuisines.
 * @param [recommendedRestaurantsRows] The list of recommended restaurant rows.
 */
data class DisplayHomeContent(
    val restaurants: List<DisplayRestaurant>,
    val favouriteRestaurantsRow: DisplayRestaurantsRow? = null,
    val recommendedDishesRow: DisplayDishesRow? = null,
    val cuisineRow: DisplayCuisinesRow?,
    val recommendedRestaurantsRows: List<DisplayRestaurantsRow>,
)
