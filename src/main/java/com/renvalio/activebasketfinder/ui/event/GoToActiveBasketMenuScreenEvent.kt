/*
 * Singleton UiEvent sent by the continue button, before any navigation happens.
 */
package com.renvalio.activebasketfinder.ui.event

object GoToActiveBasketMenuScreenEvent : UiEvent()
