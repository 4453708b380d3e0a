/*
 * Keeps the search screen in step with each restaurants result from the view model. It shows or
 * hides the search overlay, expands or collapses the app bar, syncs the query text, toggles the
 * dish suggestions fragment and picks the overlay's action button. Each step is a Reader over
 * SearchActivityRenderContext, so no view is touched until a composed Reader is run with a
 * context. The public entry registers an observer tied to the activity, and every result with
 * non-null SerpResult data is rendered through the five renderers listed in
 * renderUiObservingRestaurantsData.
 */
package com.renvalio.serp.screen.ui.renderer

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updatePadding
import com.renvalio.serp.R
import com.renvalio.serp.dishsearch.BlockableAppBarLayoutBehavior
import com.renvalio.serp.screen.ui.isTabletModeOn
import com.renvalio.serp.screen.viewmodel.Result
import com.renvalio.serp.screen.viewmodel.SerpResult
import com.renvalio.utilities.fp.Reader
import com.renvalio.utilities.fp.doBlock
import com.renvalio.utilities.ui.Keyboard
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
object RestaurantResultRenderer {

    /**
     * Chosen by updateSearchOverlayVisibility only when dish search is off while the overlay is
     * still visible.
     */
    private fun renderHideSearchOverlay(): Reader<SearchActivityRenderContext, Unit> =
        Reader {
            with(it.viewHolder) {
                searchOverlay.animateHide()
            }
        }

    /**
     * Reads the toolbar icon first, then hands it, possibly null, to showSearchOverlay, which
     * decides between animating from the icon and a plain show.
     */
    private fun renderSearchOverlayShowFromMenu(): Reader<SearchActivityRenderContext, Unit> =
        findMenuIcon()
            .andThen {
                showSearchOverlay(it)
            }

    /**
     * The casts require the bar to sit in a CoordinatorLayout with a
     * BlockableAppBarLayoutBehavior. Expanding also unblocks scrolling, and collapsing blocks it.
     * When the view holder has no app bar, only the list padding changes.
     */
    private fun renderAppBarExpanded(expand: Boolean): Reader<SearchActivityRenderContext, Unit> =
        Reader { (viewHolder) ->
            viewHolder.appBarLayout?.let { appBarLayout ->
                appBarLayout.setExpanded(expand, true)
                (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    (behavior as BlockableAppBarLayoutBehavior).setScrollable(expand)
                }
            }
            // Collapsed, the bar leaves the search overlay (48dp) at the top: the results and suggestions start under it.
            viewHolder.serpMain.findViewById<View>(R.id.serp_result_list_container)
                .updatePadding(top = if (expand) 0 else viewHolder.serpMain.resources.getDimensionPixelSize(R.dimen.grid_48))
        }

    // Falls back to the filter-by-name icon when the refine icon is not in the toolbar
    private fun findMenuIcon(): Reader<SearchActivityRenderContext, View?> =
        Reader {
            with(it.activity) {
                // Null when neither id is in the toolbar, which sends showSearchOverlay down its
                // non-animated branch.
                findViewById<View>(R.id.menu_refine) ?: findViewById<View>(R.id.menu_filter_by_name)
            }
        }

    private fun isSearchOverlayVisible(): Reader<SearchActivityRenderContext, Boolean> =
        Reader {
            it.viewHolder.searchOverlay.isVisible
        }

    /**
     * Inverted flag: with dish search active the app bar collapses and the list gets the 48dp top
     * padding; with it inactive the bar expands and the padding goes back to 0.
     */
    private fun renderCuisinesCarousel(dishSearchActivated: Boolean): Reader<SearchActivityRenderContext, Unit> =
        renderAppBarExpanded(!dishSearchActivated)

    private fun renderDishSearchSuggestions(
        dishSearchSuggestionsActivated: Boolean
    ): Reader<SearchActivityRenderContext, Unit> =
        Reader { context ->

            val viewHolder = context.viewHolder
            val activity = context.activity
            val featureHandler = context.predictiveDishSearchFeatureHandler
            val uiState = context.uiState
            val manager = context.searchActivityFragmentManager

            // On activation the flag is raised before requestFocus, so it is already set when the
            // focus change happens. Deactivation leaves the flag untouched.
            if (dishSearchSuggestionsActivated) {
                Keyboard.showKeyboard(activity.applicationContext)
                uiState.ignoreSearchOverlayFocusChange = true
                viewHolder.searchOverlay.requestFocus()
                featureHandler.showDishSearchSuggestionsFragment(manager)
            } else {
                Keyboard.hideKeyboard(viewHolder.searchOverlay)
                viewHolder.searchOverlay.clearFocus()
                featureHandler.hideDishSearchSuggestionsFragment(manager)
            }
        }

    private fun renderDishSearchView(dishSearchActivated: Boolean): Reader<SearchActivityRenderContext, Unit> =
        isSearchOverlayVisible()
            .andThen {
                updateSearchOverlayVisibility(dishSearchActivated, it)
            }

    private fun renderDishSearchViewContent(
        dishSearchUserInput: String,
        filterByNameQuery: String
    ): Reader<SearchActivityRenderContext, Unit> =
        Reader {
            with(it) {
                val searchOverlay = viewHolder.searchOverlay
                val manager = searchActivityFragmentManager
                // The handler receives true when the suggestions fragment is hidden and decides
                // from that whether the overlay text may be replaced.
                val shouldUpdate =
                    predictiveDishSearchFeatureHandler.shouldUpdateDishSearchViewContent(
                        !manager.dishSearchSuggestionsFragment.isVisible
                    )
                // An empty search view is always filled from the combined dish input and name
                // filter. A non-empty one is replaced only when the handler allows it.
                if (searchOverlay.searchView.query.isEmpty() || shouldUpdate) {
                    searchOverlay.updateQuery(
                        dishSearchFeatureHandler.getRestaurantsSearchQuery(dishSearchUserInput, filterByNameQuery),
                        false
                    )
                }
            }
        }

    private fun renderSearchViewMenuIcon(
        dishSearchSuggestionsActivated: Boolean,
        resultStatus: Result.Status,
        emptyRestaurantList: Boolean
    ): Reader<SearchActivityRenderContext, Unit> = if (dishSearchSuggestionsActivated) {
        renderSearchOverlayCloseButton()
    } else {
        renderGlobalFiltersButton(resultStatus, emptyRestaurantList)
    }

    private fun renderUiObservingRestaurantsData(
        serpResult: SerpResult,
        status: Result.Status
    ): Reader<SearchActivityRenderContext, Unit> = doBlock {
        // Visibility is decided from the overlay's current state, then the app bar, query,
        // suggestions and action button follow, all from the same SerpResult and status.
        listOf(
            renderDishSearchView(serpResult.dishSearchActivated),
            renderCuisinesCarousel(serpResult.dishSearchActivated),
            renderDishSearchViewContent(serpResult.dishSearchUserInput, serpResult.filterByNameQuery),
            renderDishSearchSuggestions(serpResult.dishSearchSuggestionsActivated),
            renderSearchViewMenuIcon(
                serpResult.dishSearchSuggestionsActivated,
                status,
                serpResult.displayRestaurants.isEmpty()
            )
        )
    }

    private fun renderSearchOverlayCloseButton(): Reader<SearchActivityRenderContext, Unit> =
        Reader {
            val searchView = it.viewHolder.searchOverlay.searchView
            it.viewHolder.searchOverlay.apply {
                setCloseButtonImage(R.drawable.iconography_close_active)
                // Closing clears the query with the second argument set to true and puts focus
                // back, so the overlay stays open with an empty query.
                setCloseButtonClickListener { _ ->
                    searchView.setQuery("", true)
                    searchView.requestFocus()
                }
            }
        }

    private fun renderGlobalFiltersButton(
        resultStatus: Result.Status,
        emptyRestaurantList: Boolean
    ): Reader<SearchActivityRenderContext, Unit> =
        Reader {
            with(it) {
                val manager = searchActivityFragmentManager
                // Tablet mode is read from the refine container, and the fragment manager's
                // openOtherFiltersScreen is passed as the button's action.
                predictiveDishSearchFeatureHandler
                    .setGlobalFiltersButtonForSearchOverlay(
                        viewHolder.searchOverlay,
                        viewHolder.refineContainer.isTabletModeOn,
                        resultStatus,
                        emptyRestaurantList,
                        manager::openOtherFiltersScreen
                    )
            }
        }

    private fun showSearchOverlay(menuFilterIcon: View?): Reader<SearchActivityRenderContext, Unit> =
        Reader {
            with(it) {
                val overlay = viewHolder.searchOverlay
                // With an icon, the overlay animates from that icon's screen x position. Without
                // one, the flag is raised before the overlay shows its search view directly.
                if (menuFilterIcon != null) {
                    overlay.animateShow(screenUtils.getToolbarIconScreenPositionX(menuFilterIcon))
                } else {
                    uiState.ignoreSearchOverlayFocusChange = true
                    overlay.showSearchView()
                }
            }
        }

    private fun updateSearchOverlayVisibility(
        dishSearchActivated: Boolean,
        searchOverlayVisible: Boolean
    ): Reader<SearchActivityRenderContext, Unit> =
        when {
            dishSearchActivated && !searchOverlayVisible -> {
                renderSearchOverlayShowFromMenu()
            }
            !dishSearchActivated && searchOverlayVisible -> {
                renderHideSearchOverlay()
            }
            else -> {
                Reader { }
            }
        }

    private fun onRestaurantsResult(renderContext: SearchActivityRenderContext, result: Result<*>) {
        (result.data as SerpResult?)?.let {
            renderUiObservingRestaurantsData(it, result.status)
                .run(renderContext)
        }
    }

    /**
     * Running this Reader registers a new observer each time, so every result is rendered once per
     * registration.
     */
    fun renderUiDependingOnRestaurantsListModelChanges() = Reader<SearchActivityRenderContext, Unit> {
        with(it) {
            // The activity is the lifecycle owner, and the same context given to this Reader is
            // reused for every later result.
            viewModel.restaurantsResult.observe(activity) { result ->
                onRestaurantsResult(it, result)
            }
        }
    }
}
