/*
 * Singleton UiEvent sent after the clear button has already dismissed the sheet.
 */
package com.renvalio.activebasketfinder.ui.event

object ClearActiveBasketEvent : UiEvent()
