/*
 * Picks which allergen screen to open for a restaurant and posts it as a one-shot event on the
 * caller's LiveData. invoke tries two restaurant checks in order, each needing its feature flag on
 * and a case-insensitive prefix match on the SEO name, and otherwise falls back to the default
 * allergen screen, so each call posts exactly one event.
 */
package com.renvalio.menu.viewmodel.navigator

import androidx.lifecycle.MutableLiveData
import com.renvalio.experiment.fullstack.McDonaldsPopupsFeature
import com.renvalio.menu.featureflags.MenuStarbucksAllergensFeature
import com.renvalio.menu.model.AllergensType
import com.renvalio.menu.ui.event.GoToAllergenScreenEvent
import com.renvalio.menu.ui.event.GoToMcDonaldsAllergenScreenEvent
import com.renvalio.menu.ui.event.NavigationEvent
import com.renvalio.utilities.livedata.SingleLiveEvent
import javax.inject.Inject

class AllergensNavigator @Inject constructor(
    private val mcDonaldsPopupsFeature: McDonaldsPopupsFeature,
    private val starbucksAllergensFeature: MenuStarbucksAllergensFeature
) {
    /**
     * Branches are tried top to bottom and the first that passes wins; if a check's flag is off, a
     * matching name falls through to the later checks and finally to the default screen.
     */
    operator fun invoke(params: Params) = when {
        isMcDonaldsRestaurant(params.restaurantSeoName) -> navigateToMcDonaldsAllergenScreen(params)
        isStarbucksRestaurant(params.restaurantSeoName) -> navigateToStarbucksAllergenScreen(params)
        else -> navigateToAllergenScreen(params)
    }

    private fun navigateToAllergenScreen(params: Params) {
        // Assigning value rather than calling postValue means this must run on the main thread, as
        // LiveData requires.
        params.navigationEvent.value = SingleLiveEvent(
            GoToAllergenScreenEvent(
                phoneNumber = params.phoneNumber,
                allergenUrl = params.allergenUrl,
                type = AllergensType.DEFAULT
            )
        )
    }

    private fun navigateToMcDonaldsAllergenScreen(params: Params) {
        params.navigationEvent.value = SingleLiveEvent(GoToMcDonaldsAllergenScreenEvent(params.allergenUrl))
    }

    private fun navigateToStarbucksAllergenScreen(params: Params) {
        // Reuses the default event class but sends an empty phone number and a distinct
        // AllergensType, so the caller's phone number is not passed on here.
        params.navigationEvent.value = SingleLiveEvent(
            GoToAllergenScreenEvent(
                phoneNumber = "",
                allergenUrl = params.allergenUrl,
                type = AllergensType.STARBUCKS
            )
        )
    }

    private fun isMcDonaldsRestaurant(restaurantSeoName: String): Boolean {
        // The flag is checked first, so the prefix comparison runs only when the feature is on; an
        // empty SEO name never matches.
        return mcDonaldsPopupsFeature.isFeatureEnabled()
            && restaurantSeoName.startsWith("mcdonald", ignoreCase = true)
    }

    private fun isStarbucksRestaurant(restaurantSeoName: String): Boolean {
        return starbucksAllergensFeature.isFeatureEnabled()
            && restaurantSeoName.startsWith("starbucks", ignoreCase = true)
    }

    data class Params(
        val phoneNumber: String,
        val allergenUrl: String,
        val restaurantSeoName: String,
        val navigationEvent: MutableLiveData<SingleLiveEvent<NavigationEvent>>
    )
}
