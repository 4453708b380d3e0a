/*
 * Stateless singleton UiEvent; it carries nothing, so handlers need no arguments.
 */
package com.renvalio.serp.screen.ui.event

internal object ClearActiveBasketEvent : UiEvent()
