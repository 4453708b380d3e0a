/*
 * Attaches the click, focus and query listeners of the search results screen. Each process
 * function wraps one binder method as a Reader over SearchActivityInputContext.
 * ActiveProcessorsProvider collects these Readers. configureInputProcessor hands the provider to
 * doBlock and runs the result with a single context, so every binder sees the same views, view
 * model and UI state. The listeners mostly forward user actions to the view model as UI events,
 * and most of the logic stays there.
 */
package com.renvalio.serp.screen.ui.inputprocessor

import com.renvalio.serp.screen.ui.event.ActiveBasketFinderClickedEvent
import com.renvalio.serp.screen.ui.event.ActivateDishSearch
import com.renvalio.serp.screen.ui.event.ActivateDishSearchSuggestionsEvent
import com.renvalio.utilities.fp.Reader
import com.renvalio.utilities.fp.doBlock
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import android.view.View

@ExperimentalCoroutinesApi
@FlowPreview
object SearchActivityInputProcessor {

    /**
     * The list is built on each invoke, so every call makes fresh Readers and fresh binder
     * instances. Lifecycle and back-button handling also come in through this list.
     */
    private class ActiveProcessorsProvider : () -> List<Reader<SearchActivityInputContext, Unit>> {
        override fun invoke() =
                listOf(processSearchOverlayUpButtonClicks(),
                        processSearchOverlayQueryTextChanges(),
                        processSearchOverlayQueryTextFocusChanges(),
                        processActiveBasketFabClicks(),
                        processDishSearchBoxClicks(),
                        processLifecycleEvents(),
                        BackNavigationInputProcessor.processBackButtonClicks())
    }

    private fun processActiveBasketFabClicks() = Reader(BasketFinderClickBinder()::bindBasketFinderClick)

    private class BasketFinderClickBinder {

        fun bindBasketFinderClick(inputContext: SearchActivityInputContext) {
            // The clicked view is ignored, and every click dispatches the same event.
            inputContext.viewHolder.basketFinderButton.setOnClickListener { v -> onBasketFinderClicked(inputContext, v) }
        }

        private fun onBasketFinderClicked(inputContext: SearchActivityInputContext, v: View?) {
            inputContext.viewModel.dispatchUiEvent(ActiveBasketFinderClickedEvent)
        }
    }

    private fun processDishSearchBoxClicks() = Reader(DishSearchClickBinder()::bindDishSearchClick)

    private class DishSearchClickBinder {

        fun bindDishSearchClick(inputContext: SearchActivityInputContext) {
            // dishSearchView is nullable. When it is null, no listener is attached and clicks on
            // that box dispatch nothing.
            inputContext.viewHolder.dishSearchView?.setOnClickListener { v -> onDishSearchClicked(inputContext, v) }
        }

        private fun onDishSearchClicked(inputContext: SearchActivityInputContext, v: View?) {
            inputContext.viewModel.dispatchUiEvent(ActivateDishSearch)
        }
    }

    private fun processSearchOverlayQueryTextChanges() = Reader(QueryTextChangesBinder)

    private fun processSearchOverlayQueryTextFocusChanges() =
            Reader(SearchOverlayFocusBinder()::bindSearchOverlayFocus)

    private class SearchOverlayFocusBinder {
        fun bindSearchOverlayFocus(inputContext: SearchActivityInputContext) {
            inputContext.viewHolder.searchOverlay.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
                onSearchOverlayFocusChanged(inputContext, v, hasFocus)
            }
        }

        // Only gaining focus can lead to an event. Losing focus never dispatches anything.
        private fun onSearchOverlayFocusChanged(inputContext: SearchActivityInputContext, view: View, hasFocus: Boolean) {
            inputContext.apply {
                // This flag suppresses exactly one change. If it is set, the next focus change,
                // gained or lost, is swallowed and the flag reset, so a later gain does dispatch
                // suggestions.
                if (uiState.ignoreSearchOverlayFocusChange) {
                    uiState.ignoreSearchOverlayFocusChange = false
                } else {
                    if (hasFocus) {
                        viewModel.dispatchUiEvent(ActivateDishSearchSuggestionsEvent)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other binders, this one adds no logic of its own. The listener comes from
     * dishSearchFeatureHandler, built from the activity and view model.
     */
    private fun processSearchOverlayUpButtonClicks(): Reader<SearchActivityInputContext, Unit> =
            Reader(UpButtonClickBinder()::bindUpButtonClick)

    private class UpButtonClickBinder {

        fun bindUpButtonClick(inputContext: SearchActivityInputContext) {
            with(inputContext) {
                viewHolder.searchOverlay.setUpButtonClickListener(
                        dishSearchFeatureHandler.getUpButtonClickListener(inputContext.activity, viewModel))
            }
        }
    }

    /**
     * The same context instance reaches every Reader, so all listeners share one uiState and one
     * view model.
     */
    fun configureInputProcessor(inputContext: SearchActivityInputContext) =
        doBlock(ActiveProcessorsProvider()).run(inputContext)
}
