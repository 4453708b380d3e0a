/*
 * Navigation event for the search screen; the restaurant id is nullable and may be absent.
 */
package com.renvalio.menu.ui.event

data class GoToSearchScreenEvent(
    val restaurantId: String?
) : NavigationEvent()
