/*
 * Stateless singleton UiEvent with no payload, dispatched as one shared instance.
 */
package com.renvalio.menu.ui.event

object SelectAllFavouritesEvent : UiEvent()
