/*
 * Two mutable flags shared between the search activity's input processor and renderer.
 */
package com.renvalio.serp.screen.ui

data class SearchActivityUiState(
    var ignoreSearchOverlayFocusChange: Boolean,
    var skipInitialSearchOverlayQueryTextChange: Boolean
)
