/*
 * Navigation event holding restaurant name, postcode and coordinates as immutable values.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

data class GoToMenuEvent(
    val restaurantSeoName: String,
    val restaurantPostcode: String,
    val latitude: Double,
    val longitude: Double
) : NavigationEvent()
