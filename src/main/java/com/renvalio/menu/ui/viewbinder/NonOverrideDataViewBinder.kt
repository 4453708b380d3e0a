/*
 * Fills the landing page view from a DisplayMenu. It first hides the deep link progress and the
 * placeholders, then sets the name, cuisines, new badge, logo, header image, description and
 * allergens button. Last, it picks one of two search placements from a feature flag. Each yes/no
 * field calls one of a paired show or hide (or set and placeholder) method, so the view is set
 * either way on every bind.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import android.content.res.Resources

import com.renvalio.menu.R
import com.renvalio.menu.featureflags.MenuRepositionSearchFeature
import com.renvalio.menu.model.DisplayMenu

class NonOverrideDataViewBinder(
    private val view: LandingPageView,
    private val resources: Resources,
    private val context: Context,
    private val menuRepositionSearchFeature: MenuRepositionSearchFeature,
) {

    fun bind(displayMenu: DisplayMenu) {
        view.hideDeepLinkProgress()
        view.hidePlaceHolders()
        view.setRestaurantName(displayMenu.restaurantName)
        // The halal label is added as one more cuisine before formatting. For example, cuisines
        // [Pizza] with isHalal true become [Pizza, the R.string.halal text].
        view.setCuisines(CuisineFormatter().format(cuisinesWithHalal(displayMenu), context))
        if (displayMenu.isNew) {
            view.showNewBadge()
        } else {
            view.hideNewBadge()
        }
        if (displayMenu.logoUrl == null) {
            view.usePlaceHolderLogo()
        } else {
            view.setLogo(displayMenu.logoUrl)
        }
        view.setHeaderImage(displayMenu.restaurantId.toLong(), displayMenu.firstCuisineSeoName)
        if (displayMenu.description.isEmpty()) {
            view.hideDescription()
        } else {
            // The description is prefixed with the R.string.note text and a space. An empty
            // description hides the section instead of showing the prefix alone.
            view.showDescription(resources.getString(R.string.note) + " " + displayMenu.description)
        }
        view.showAllergensButton(
            displayMenu.restaurantPhoneNumber, displayMenu.allergenUrl
        )

        updateSearchVisibility()
    }

    /**
     * List + returns a new list, so displayMenu.cuisines itself stays unchanged.
     */
    private fun cuisinesWithHalal(displayMenu: DisplayMenu): List<String> {
        var cuisines = displayMenu.cuisines
        if (displayMenu.isHalal) {
            cuisines = cuisines + resources.getString(R.string.halal)
        }
        return cuisines
    }

    /**
     * Shows exactly one search entry point: the repositioned search when the flag is on, the
     * toolbar search otherwise.
     */
    private fun updateSearchVisibility() {
        val isEnabled = menuRepositionSearchFeature.isFeatureEnabled()
        if (isEnabled) {
            view.showRepositionedSearch()
            view.hideSearchInToolbar()
        } else if (!isEnabled) {
            view.showSearchInToolbar()
            view.hideRepositionedSearch()
        }
    }
}
