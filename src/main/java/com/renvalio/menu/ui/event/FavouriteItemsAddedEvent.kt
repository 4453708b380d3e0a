/*
 * Singleton UiEvent with no data, so every use shares the one instance.
 */
package com.renvalio.menu.ui.event

object FavouriteItemsAddedEvent : UiEvent()
