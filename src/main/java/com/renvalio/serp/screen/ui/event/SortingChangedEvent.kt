/*
 * A UI event that carries the newly chosen SortingType for the results.
 */
package com.renvalio.serp.screen.ui.event

data class SortingChangedEvent(val sortingType: SortingType) : UiEvent()
