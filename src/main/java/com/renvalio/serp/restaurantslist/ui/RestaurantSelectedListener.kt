/*
 * Callback that receives a chosen restaurant together with its adapter position.
 */
package com.renvalio.serp.restaurantslist.ui

import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant

interface RestaurantSelectedListener {
    fun restaurantSelected(adapterPosition: Int, restaurant: DisplayRestaurant)
}
