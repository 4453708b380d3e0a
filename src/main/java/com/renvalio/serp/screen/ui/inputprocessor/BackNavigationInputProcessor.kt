/*
 * Registers a back-press callback on the search activity and decides, on each press, what going
 * back means for the current screen state. Every press first re-runs toolbar setup when the filter
 * screens are visible. It then takes exactly one of three branches in priority order: leave
 * dish-search query mode, close the filter screens, or finish the activity. The pieces are Reader
 * values over SearchActivityInputContext, so nothing runs until run is called with a context. Each
 * predicate reads fragment and view visibility at that moment rather than keeping state of its
 * own.
 */
package com.renvalio.serp.screen.ui.inputprocessor

import androidx.activity.OnBackPressedCallback
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.ui.SearchActivityFragmentManager
import com.renvalio.serp.screen.ui.SearchActivityViewHolder
import com.renvalio.serp.screen.ui.event.DeactivateDishSearch
import com.renvalio.serp.screen.ui.event.GetDishSearchSuggestions
import com.renvalio.serp.screen.ui.event.GlobalFilterChanged
import com.renvalio.serp.screen.ui.isTabletModeOn
import com.renvalio.serp.screen.ui.setupToolbar
import com.renvalio.utilities.fp.Reader
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal object BackNavigationInputProcessor {

    // Sets up the toolbar again when a filter screen was open before going back
    private fun buildBackNavigationChain(): Reader<SearchActivityInputContext, Unit> =
        cuisineOrOtherFiltersScreenIsDisplayed()
            .andThen { shouldSetupToolbar: Boolean ->
                Reader<SearchActivityInputContext, Unit> { inputContext ->
                    if (shouldSetupToolbar) {
                        // The Boolean from the filter-screen check is passed into this lambda, and
                        // nothing is done when it is false.
                        inputContext.viewHolder.setupToolbar(inputContext.activity)
                    }
                }
            }

    private fun cuisineOrOtherFiltersScreenIsDisplayed(): Reader<SearchActivityInputContext, Boolean> =
        Reader { inputContext ->
            inputContext.searchActivityFragmentManager.areFilterScreensVisible()
        }

    private fun isDishSearchSuggestionsVisible(
        searchActivityFragmentManager: SearchActivityFragmentManager
    ): Boolean =
        searchActivityFragmentManager.dishSearchSuggestionsFragment.isVisible

    private fun dishSuggestionsOrRestaurantListWithSearchOverlayOpenedAreDisplayed(): Reader<SearchActivityInputContext, Boolean> =
        Reader { inputContext ->
            val searchActivityFragmentManager = inputContext.searchActivityFragmentManager
            val viewHolder = inputContext.viewHolder
            // True when dish suggestions are visible, or, with suggestions hidden, when the screen
            // counts as the base screen and the search overlay can hide; the overlay check is
            // skipped by short-circuit once suggestions are visible.
            isDishSearchSuggestionsVisible(searchActivityFragmentManager) ||
                isBackHandledByOverlay(viewHolder, searchActivityFragmentManager)
        }

    /**
     * Branches are tried in order and only the first match runs, so with both suggestions and
     * filter screens visible the query mode is exited and the filter screens stay open until the
     * next press.
     */
    private fun handleBackNavigation(): Reader<SearchActivityInputContext, Unit> =
        Reader { inputContext ->
            if (dishSuggestionsOrRestaurantListWithSearchOverlayOpenedAreDisplayed().run(inputContext)) {
                resetGlobalFiltersAndExitQueryMode().run(inputContext)
            } else if (cuisineOrOtherFiltersScreenIsDisplayed().run(inputContext)) {
                // Reached only when suggestions are hidden and no hideable overlay sits on the
                // base screen.
                inputContext.searchActivityFragmentManager.closeFiltersScreen()
            } else {
                onlyBasicRestaurantListIsDisplayed().run(inputContext)
            }
        }

    /**
     * This function returns true if on the base screen with refine and filters hidden, or the refine fragment container
     * is displayed (only applicable to tablets)
     */
    private fun isOnBaseScreen(
        viewHolder: SearchActivityViewHolder,
        searchActivityFragmentManager: SearchActivityFragmentManager,
    ) = areRefineAndFiltersHidden(searchActivityFragmentManager) ||
        isTabletRefineContainerShown(viewHolder, searchActivityFragmentManager)

    private fun onlyBasicRestaurantListIsDisplayed(): Reader<SearchActivityInputContext, Unit> =
        Reader { inputContext ->
            with(inputContext) {
                // isTaskRoot means no activity of this task sits below this one, so the home
                // screen is started before finishing rather than just ending the task.
                if (activity.isTaskRoot) {
                    homeDispatcher.goToHomeScreen(activity, true)
                }
                activity.finish()
            }
        }

    private fun resetGlobalFiltersAndExitQueryMode(): Reader<SearchActivityInputContext, Unit> =
        Reader { inputContext ->
            inputContext.viewModel.apply {
                // Events go out in this order: global filter reset to NONE, query cleared through
                // the feature handler (given this view model), dish search deactivated, then
                // suggestions requested for an empty query.
                dispatchUiEvent(GlobalFilterChanged(false, GlobalFilter.NONE))
                inputContext.dishSearchFeatureHandler.clearDishSearchQuery(this)
                dispatchUiEvent(DeactivateDishSearch)
                dispatchUiEvent(GetDishSearchSuggestions(""))
            }
        }

    private fun areRefineAndFiltersHidden(searchActivityFragmentManager: SearchActivityFragmentManager): Boolean =
        !searchActivityFragmentManager.refineFragment.isVisible &&
            !searchActivityFragmentManager.globalFiltersFragment.isVisible &&
            !isDishSearchSuggestionsVisible(searchActivityFragmentManager)

    /**
     * This function checks that if the refine fragment container is in a visible state (only applicable to tablets)
     */
    private fun isTabletRefineContainerShown(
        viewHolder: SearchActivityViewHolder,
        searchActivityFragmentManager: SearchActivityFragmentManager
    ): Boolean =
        viewHolder.refineContainer.isTabletModeOn() && !isDishSearchSuggestionsVisible(searchActivityFragmentManager)

    /**
     * This function checks if the search overlay can be hidden on back pressed
     */
    private fun isBackHandledByOverlay(
        viewHolder: SearchActivityViewHolder,
        searchActivityFragmentManager: SearchActivityFragmentManager,
    ) = isOnBaseScreen(viewHolder, searchActivityFragmentManager) && viewHolder.searchOverlay.canHide()

    /**
     * The filter-screen check and toolbar setup run before handleBackNavigation, so they see the
     * filters as they were at the press, before the second branch can close them.
     */
    internal fun navigateBack(): Reader<SearchActivityInputContext, Unit> =
        buildBackNavigationChain().andThen { handleBackNavigation() }

    /**
     * The callback is created enabled and tied to the activity as lifecycle owner, so the
     * dispatcher uses it only while the activity is at least started and removes it on destroy;
     * while active it consumes the press instead of the default finish.
     */
    fun processBackButtonClicks(): Reader<SearchActivityInputContext, Unit> =
        Reader { inputContext ->
            inputContext.activity.onBackPressedDispatcher
                .addCallback(
                    inputContext.activity,
                    object : OnBackPressedCallback(true) {
                        // Uses the context captured at registration, while navigateBack builds a
                        // fresh Reader chain on each press.
                        override fun handleOnBackPressed() {
                            navigateBack().run(inputContext)
                        }
                    }
                )
        }
}
