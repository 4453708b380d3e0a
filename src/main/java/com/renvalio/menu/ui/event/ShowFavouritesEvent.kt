/*
 * Stateless singleton UiEvent with no payload, so every use shares one instance.
 */
package com.renvalio.menu.ui.event

object ShowFavouritesEvent : UiEvent()
