/*
 * A UiEvent singleton with no payload, so there is only one instance.
 */
package com.renvalio.menu.ui.event

object MoreRestaurantsEvent : UiEvent()
