/*
 * UiEvent carrying the raw dish search query; data class equality compares that string.
 */
package com.renvalio.serp.screen.ui.event

internal data class GetDishSearchSuggestions(val dishSearchQuery: String) : UiEvent()
