/*
 * Navigation event that opens the Serp screen for the given area id.
 */
package com.renvalio.menu.ui.event

data class GoToSerpScreenWithAreaIdEvent(val areaId: String) : NavigationEvent()
