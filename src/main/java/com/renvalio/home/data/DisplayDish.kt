/*
 * Holds a dish for display, with its price as a Double and the DisplayRestaurant it belongs to.
 */
package com.renvalio.home.data

data class DisplayDish(
    val name: String,
    val imageUrl: String,
    val price: Double,
    val restaurant: DisplayRestaurant,
    val id: String,
    val parentId: String
)
