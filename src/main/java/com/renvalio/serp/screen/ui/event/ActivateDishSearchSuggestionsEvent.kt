/*
 * Data-free singleton UiEvent, so handlers can match it by identity alone.
 */
package com.renvalio.serp.screen.ui.event

internal object ActivateDishSearchSuggestionsEvent : UiEvent()
