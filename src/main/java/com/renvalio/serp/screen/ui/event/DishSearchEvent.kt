package com.renvalio.serp.screen.ui.event

/**
 * A dish search to run; an empty query brings back the full list. The source is logged.
 */
internal data class DishSearchEvent(
    val dishSearchQuery: String,
    val dishSearchQuerySource: DishSearchQuerySource
) : UiEvent()
