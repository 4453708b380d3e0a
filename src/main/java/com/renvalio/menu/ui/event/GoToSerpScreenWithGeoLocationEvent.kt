/*
 * Navigation event that opens the Serp screen with an area id plus latitude and longitude.
 */
package com.renvalio.menu.ui.event

data class GoToSerpScreenWithGeoLocationEvent(
    val areaId: String,
    val latitude: Double,
    val longitude: Double
) : NavigationEvent()
