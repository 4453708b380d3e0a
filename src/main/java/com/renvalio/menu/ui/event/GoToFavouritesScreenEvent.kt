/*
 * Singleton NavigationEvent without fields; every reference points to one instance.
 */
package com.renvalio.menu.ui.event

object GoToFavouritesScreenEvent : NavigationEvent()
