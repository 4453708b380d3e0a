/*
 * Singleton UiEvent with no payload; one shared instance serves every dispatch.
 */
package com.renvalio.activebasketfinder.ui.event

object ActiveBasketFinderClickedEvent : UiEvent()
