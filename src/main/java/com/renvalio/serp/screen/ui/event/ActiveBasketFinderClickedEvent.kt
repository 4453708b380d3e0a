/*
 * Singleton UiEvent with no payload, so every occurrence is the same object.
 */
package com.renvalio.serp.screen.ui.event

internal object ActiveBasketFinderClickedEvent : UiEvent()
