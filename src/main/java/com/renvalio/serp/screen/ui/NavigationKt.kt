/*
 * Turns navigation events from SerpViewModel into screen changes for SearchResultsActivity.
 * handleNavigation observes navigationEvents with the activity as lifecycle owner, skips nulls,
 * and passes each event to handleNavigationEvent. That function either opens a restaurant menu
 * through Dispatcher.Menu or finishes the activity. The postcode sent to the menu depends on a
 * feature flag.
 */
@file:JvmName("NavigationKt")

package com.renvalio.serp.screen.ui

import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.serp.screen.ui.event.GoToRestaurantScreenEvent
import com.renvalio.serp.screen.ui.event.GoToSearchScreenEvent
import com.renvalio.serp.screen.ui.event.NavigationEvent
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

private fun resolvePostcode(
    navigationEvent: GoToRestaurantScreenEvent,
    featureFlagManager: FeatureFlagManager
): String {
    // With the flag on, deliveryPostcode wins and the search postcode is used only when it is
    // null. With the flag off, the search postcode is always used, even if a delivery postcode is
    // set.
    return if (featureFlagManager.isFlagEnabled(Flag.USE_DELIVERY_ZIPCODE))
        navigationEvent.deliveryPostcode ?: navigationEvent.searchQuery.postcode
    else
        navigationEvent.searchQuery.postcode
}

@ExperimentalCoroutinesApi
@FlowPreview
private fun openRestaurantMenu(
    navigationEvent: GoToRestaurantScreenEvent,
    activity: SearchResultsActivity,
    featureFlagManager: FeatureFlagManager,
    menuDispatcher: Dispatcher.Menu
) {
    // Latitude and longitude are null when searchQuery.position is null. The origin is always
    // SERP.
    with(navigationEvent) {
        menuDispatcher.goToMenuScreenFromSerp(
            activity,
            seoName,
            restaurantName,
            restaurantLogo,
            cuisineTypes,
            ratingAverage,
            ratingCount,
            resolvePostcode(this, featureFlagManager),
            searchQuery.position?.latitude,
            searchQuery.position?.longitude,
            dishVariationId,
            Dispatcher.Menu.Origin.SERP
        )
    }
}

private fun handleNavigationEvent(
    activity: SearchResultsActivity,
    featureFlagManager: FeatureFlagManager,
    menuDispatcher: Dispatcher.Menu,
    navigationEvent: NavigationEvent
) {
    // This when is a statement, so any other NavigationEvent type is ignored with no action.
    when (navigationEvent) {
        is GoToRestaurantScreenEvent -> openRestaurantMenu(
            navigationEvent,
            activity,
            featureFlagManager,
            menuDispatcher
        )
        is GoToSearchScreenEvent -> {
            // Closes the results activity instead of starting a new screen.
            activity.finish()
        }
    }
}

/**
 * Each call adds another observer, so calling it twice for one activity would handle every event
 * twice.
 */
@ExperimentalCoroutinesApi
@FlowPreview
fun handleNavigation(
    viewModel: SerpViewModel,
    activity: SearchResultsActivity,
    featureFlagManager: FeatureFlagManager,
    menuDispatcher: Dispatcher.Menu
) =
    viewModel.navigationEvents.observe(activity) {
        // Null emissions are skipped.
        it?.let {
            handleNavigationEvent(
                activity,
                featureFlagManager,
                menuDispatcher,
                it
            )
        }
    }
