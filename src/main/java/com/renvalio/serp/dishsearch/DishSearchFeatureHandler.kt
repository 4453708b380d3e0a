/*
 * Switches the search screen between two modes, predictive dish search and plain filtering of
 * restaurants by name, using a feature flag read once at construction. Toolbar and hint resources,
 * up-button behaviour, query handling and section headers all branch on that flag, and several
 * checks also require dish search to be active for the current query. Text changes go to
 * PredictiveDishSearchFeatureHandler when the flag is on; when it is off they become
 * NameFilterChangedEvent dispatches on the SerpViewModel.
 */
package com.renvalio.serp.dishsearch

import android.content.res.Resources
import android.view.View
import androidx.appcompat.widget.SearchView
import com.renvalio.serp.R
import com.renvalio.serp.featureflags.PredictiveDishSearchFeature
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.ui.event.DishSearchEvent
import com.renvalio.serp.screen.ui.event.DishSearchQuerySource
import com.renvalio.serp.screen.ui.event.NameFilterChangedEvent
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
* Handler to separate the logic for the Predictive Dish search feature starter.
*/
@ExperimentalCoroutinesApi
@FlowPreview
class DishSearchFeatureHandler @Inject constructor(
        predictiveDishSearchFeature: PredictiveDishSearchFeature,
        private val predictiveDishSearchFeatureHandler: PredictiveDishSearchFeatureHandler
) {
        /**
         * Captured once, so a flag change after injection has no effect on this instance.
         */
        private val dishSearchEnabled = predictiveDishSearchFeature.isFeatureEnabled()
        private var dishCarouselPresented = false

        fun getCollapsibleToolbarHeight(resources: Resources): Int {
                return if (dishSearchEnabled) {
                        resources.getDimensionPixelSize(R.dimen.collapsing_toolbar_with_dish_search_height)
                } else {
                        resources.getDimensionPixelSize(R.dimen.collapsing_toolbar_height)
                }
        }

        fun getSearchViewHint(resources: Resources): String {
                return if (dishSearchEnabled) {
                        resources.getString(R.string.searchview_hint_dish_search)
                } else {
                        resources.getString(R.string.searchview_hint)
                }
        }

        /**
         * The listener is built now but runs later on each click, and the view model is used only
         * in the flag-off branch.
         */
        fun getUpButtonClickListener(
                searchResultsActivity: SearchResultsActivity,
                serpViewModel: SerpViewModel
        ): View.OnClickListener {
                return if (dishSearchEnabled) openDishSearchUpButtonClickListener(searchResultsActivity)
                else closeDishSearchUpButtonClickListener(searchResultsActivity, serpViewModel)
        }

        /**
         * With the flag off, every text change updates the name filter directly; with it on, the
         * text becomes a request for dish suggestions.
         */
        fun handleOnQueryTextChange(serpViewModel: SerpViewModel, newText: String) {
                if (!dishSearchEnabled) {
                        serpViewModel.dispatchUiEvent(NameFilterChangedEvent(newText))
                } else {
                        predictiveDishSearchFeatureHandler.searchForDishSuggestions(serpViewModel, newText)
                }
        }

        fun handleOnQueryTextSubmit(
                searchView: SearchView,
                query: String,
                serpViewModel: SerpViewModel
        ) {
                // Focus is cleared on every submit, whichever mode is active.
                searchView.clearFocus()
                // A blank query, such as three spaces, is never sent as a dish search; with the
                // flag off, a submit does nothing beyond clearing focus.
                if (dishSearchEnabled && query.isNotBlank()) {
                        serpViewModel.dispatchUiEvent(DishSearchEvent(query, DishSearchQuerySource.USER_INPUT))
                }
        }

        /**
         * GONE rather than INVISIBLE, so the view takes no layout space when the feature is off.
         */
        val dishSearchViewVisibility: Int
                get() = if (dishSearchEnabled) View.VISIBLE else View.GONE

        /**
         * With inputs "pizza" and "pi", this returns "pizza" when the flag is on and "pi" when it
         * is off.
         */
        fun getRestaurantsSearchQuery(dishSearchUserInput: String, filterByNameQuery: String): String {
                return if (!dishSearchEnabled) filterByNameQuery else dishSearchUserInput
        }

        fun clearDishSearchQuery(serpViewModel: SerpViewModel) {
                if (dishSearchEnabled) {
                        // Clearing is done by dispatching an empty query marked as USER_INPUT;
                        // nothing is sent when the flag is off.
                        serpViewModel.dispatchUiEvent(DishSearchEvent("", DishSearchQuerySource.USER_INPUT))
                }
        }

        fun getOpenRestaurantsSectionHeader(
                resources: Resources,
                openRestaurantsNumber: Int,
                dishSearchQuery: String,
                dishSearchActivated: Boolean
        ): String {
                // The dish header needs both the feature and an active dish search. The count
                // selects the plural form and is also the first format argument, with the query
                // second, for example 3 and "pizza".
                return if (dishSearchEnabled && dishSearchActivated) {
                        resources.getQuantityString(
                                R.plurals.restaurant_section_open_dish_search,
                                openRestaurantsNumber,
                                openRestaurantsNumber,
                                dishSearchQuery
                        )
                } else {
                        resources.getQuantityString(
                                R.plurals.restaurant_section_open,
                                openRestaurantsNumber,
                                openRestaurantsNumber
                        )
                }
        }

        fun getPreorderRestaurantsSectionHeader(
                resources: Resources,
                openRestaurantsNumber: Int,
                dishSearchActivated: Boolean
        ): String {
                // Same two-part condition as the open header, but only the count is formatted and
                // no query is passed.
                return if (dishSearchEnabled && dishSearchActivated) {
                        resources.getQuantityString(
                                R.plurals.restaurant_section_preorder_dish_search,
                                openRestaurantsNumber,
                                openRestaurantsNumber
                        )
                } else {
                        // The fallback is a plain string rather than a plural, so the count only
                        // fills the format argument and does not change the wording.
                        resources.getString(R.string.restaurant_section_preorders, openRestaurantsNumber)
                }
        }

        fun shouldDishSearchNoResultsViewBePresented(dishSearchActivated: Boolean): Boolean {
                return dishSearchEnabled && dishSearchActivated
        }

        // 422: HTTP Unprocessable Entity
        fun shouldNoAllergenSearchSupportedViewBePresented(httpErrorCode: Int?): Boolean {
                // Null, or any code other than 422, gives false, and so does a disabled feature.
                return dishSearchEnabled && httpErrorCode == 422
        }

        fun shouldDishSearchNetworkErrorViewBePresented(activity: SearchResultsActivity): Boolean {
                // Reads the overlay visibility at call time, so the answer can change between
                // calls.
                return dishSearchEnabled && activity.isSearchOverlayVisible
        }

        fun shouldSearchMenuItemBeVisible(inTabletMode: Boolean): Boolean {
                // On phones this is true only when the feature is off, while tablets always show
                // the item; for example, flag on plus phone gives false.
                return (!dishSearchEnabled || inTabletMode)
        }

        fun shouldDishCarouselBePresented() = dishCarouselPresented

        private fun openDishSearchUpButtonClickListener(activity: SearchResultsActivity): View.OnClickListener {
                return View.OnClickListener {
                        navigateUp(activity)
                }
        }

        private fun closeDishSearchUpButtonClickListener(
                activity: SearchResultsActivity,
                viewModel: SerpViewModel
        ): View.OnClickListener {
                return View.OnClickListener {
                        clearQueryAndNavigateUp(activity, viewModel)
                }
        }

        private fun navigateUp(activity: SearchResultsActivity) {
                activity.onBackPressed()
        }

        private fun clearQueryAndNavigateUp(activity: SearchResultsActivity, viewModel: SerpViewModel) {
                // Back navigation runs first, then the name filter is cleared with an empty
                // NameFilterChangedEvent.
                activity.onBackPressed()
                viewModel.dispatchUiEvent(NameFilterChangedEvent(""))
        }
}
