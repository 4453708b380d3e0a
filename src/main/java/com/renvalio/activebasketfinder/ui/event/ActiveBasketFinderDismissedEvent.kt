/*
 * Singleton UiEvent sent from onCancel when the sheet is cancelled rather than dismissed.
 */
package com.renvalio.activebasketfinder.ui.event

object ActiveBasketFinderDismissedEvent : UiEvent()
