package com.renvalio.serp.screen.ui.inputprocessor

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Sends the search overlay's text changes and submits to the dish search feature handler: a
 * change filters by name (or asks for dish suggestions), a submit runs a dish search; the change
 * the screen makes itself when it first fills the overlay is skipped when the UI state says so.
 * Only the person's changes, typed while the overlay has focus, are sent: the screen writes each
 * result's query into the overlay once the suggestions are closed and its focus cleared, and
 * sending that on brought the next result, and so on without end.
 */
@ExperimentalCoroutinesApi
@FlowPreview
object QueryTextChangesBinder : (SearchActivityInputContext) -> Unit {

    override fun invoke(inputContext: SearchActivityInputContext) {
        with(inputContext) {
            val searchView = viewHolder.searchOverlay.searchView
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // A change the screen makes itself, when it first fills the overlay, is not the user's.
                    if (uiState.skipInitialSearchOverlayQueryTextChange) {
                        uiState.skipInitialSearchOverlayQueryTextChange = false
                    } else if (searchView.hasFocus()) {
                        dishSearchFeatureHandler.handleOnQueryTextChange(viewModel, newText)
                    }
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    dishSearchFeatureHandler.handleOnQueryTextSubmit(searchView, query, viewModel)
                    return true
                }
            })
        }
    }
}
