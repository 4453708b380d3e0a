/*
 * Stateless singleton UiEvent; it names no particular cuisines to reset.
 */
package com.renvalio.serp.screen.ui.event

internal object ResetCuisinesFilters : UiEvent()
