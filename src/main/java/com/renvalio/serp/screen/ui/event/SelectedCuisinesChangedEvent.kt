/*
 * A UI event naming one cuisine filter and whether it became selected.
 */
package com.renvalio.serp.screen.ui.event

data class SelectedCuisinesChangedEvent(
    val cuisineFilterName: String,
    val selected: Boolean
) : UiEvent()
