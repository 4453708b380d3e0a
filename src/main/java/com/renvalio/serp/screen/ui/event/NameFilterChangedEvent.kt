/*
 * UiEvent carrying the typed restaurant name; equal events hold equal strings.
 */
package com.renvalio.serp.screen.ui.event

internal data class NameFilterChangedEvent(val restaurantName: String) : UiEvent()
