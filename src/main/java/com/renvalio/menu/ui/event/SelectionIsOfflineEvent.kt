/*
 * Singleton subclass of SnackBarEvents rather than UiEvent, so it belongs to the snack bar
 * hierarchy.
 */
package com.renvalio.menu.ui.event

object SelectionIsOfflineEvent : SnackBarEvents()
