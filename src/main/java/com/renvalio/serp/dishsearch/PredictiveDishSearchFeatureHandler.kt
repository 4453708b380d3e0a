/*
 * Gates dish suggestion requests, the search overlay's filter button and the visibility of the
 * suggestions screen on the predictive dish search flag, read once at construction. Apart from the
 * category-headers getter, every operation does nothing or returns false while the flag is off.
 */
package com.renvalio.serp.dishsearch

import android.view.View
import com.renvalio.serp.R
import com.renvalio.serp.featureflags.PredictiveDishSearchFeature
import com.renvalio.serp.screen.ui.SearchActivityFragmentManager
import com.renvalio.serp.screen.ui.event.GetDishSearchSuggestions
import com.renvalio.serp.screen.viewmodel.Result
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.widget.JESearchOverlay
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Predictive Dish search feature handler class
 */
@ExperimentalCoroutinesApi
@FlowPreview
class PredictiveDishSearchFeatureHandler @Inject constructor(
    predictiveDishSearchFeature: PredictiveDishSearchFeature
) {

    fun searchForDishSuggestions(serpViewModel: SerpViewModel, dishSearchQuery: String) {
        if (dishSearchFeatureEnabled) serpViewModel.dispatchUiEvent(GetDishSearchSuggestions(dishSearchQuery))
    }

    val isPredictiveDishSearchFeatureEnabled: Boolean
        get() = dishSearchFeatureEnabled

    /**
     * Returns the categories setting on its own, without checking whether the feature itself is
     * enabled.
     */
    val shouldCategoryHeadersBeDisplayedForSuggestionList: Boolean
        get() = dishSuggestionCategoriesEnabled

    fun setGlobalFiltersButtonForSearchOverlay(
        searchOverlay: JESearchOverlay,
        isTabletModeOn: Boolean,
        resultStatus: Result.Status,
        emptyRestaurantList: Boolean,
        openOtherFiltersScreen: () -> Unit
    ) {
        if (!dishSearchFeatureEnabled) return
        // Any one of tablet mode, a non-successful result or an empty restaurant list removes the
        // filter action; for example, a phone with a successful but empty list still gets no
        // button.
        if (isTabletModeOn || resultStatus != Result.Status.SUCCESS || emptyRestaurantList) {
            // 0 is passed in place of a drawable id, and the click listener ignores taps.
            searchOverlay.setCloseButtonImage(0)
            searchOverlay.setCloseButtonClickListener(View.OnClickListener { ignoreClick() })
        } else {
            searchOverlay.setCloseButtonImage(R.drawable.iconography_filter_active)
            searchOverlay.setCloseButtonClickListener(
                View.OnClickListener { openOtherFiltersOnClick(openOtherFiltersScreen) })
        }
    }

    fun shouldUpdateDishSearchViewContent(dishSearchSuggestionsFragmentIsNotVisible: Boolean): Boolean {
        // A disabled feature always gives false, whatever the fragment's visibility.
        return if (dishSearchFeatureEnabled) dishSearchSuggestionsFragmentIsNotVisible else false
    }

    internal fun hideDishSearchSuggestionsFragment(searchActivityFragmentManager: SearchActivityFragmentManager) {
        // Visibility is checked first so that repeated hide calls do nothing; the show method
        // below works the same way.
        if (dishSearchFeatureEnabled && searchActivityFragmentManager.areDishSearchSuggestionsVisible()) {
            searchActivityFragmentManager.closeDishSearchSuggestionsScreen()
        }
    }

    internal fun showDishSearchSuggestionsFragment(searchActivityFragmentManager: SearchActivityFragmentManager) {
        if (dishSearchFeatureEnabled && !searchActivityFragmentManager.areDishSearchSuggestionsVisible()) {
            searchActivityFragmentManager.openDishSearchSuggestionsScreen()
        }
    }

    private fun openOtherFiltersOnClick(openFiltersScreen: () -> Unit) = openFiltersScreen.invoke()
    private fun ignoreClick() {}

    /**
     * These are declared after the members that read them, but they are initialised during
     * construction, before any method can be called on the instance.
     */
    private val dishSuggestionCategoriesEnabled = predictiveDishSearchFeature.dishSuggestionCategoriesEnabled
    private val dishSearchFeatureEnabled = predictiveDishSearchFeature.isFeatureEnabled()
}
