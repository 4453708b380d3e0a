/*
 * Decides the next screen after a checkout-related UI event and posts it as a one-shot navigation
 * event on the caller's LiveData. invoke delegates to routePaymentEvent, which evaluates the
 * predicates in the priority given by the class comment and builds checkout data only when none
 * applies. The reminder predicates fire only for GoToPaymentEvent, while age verification also
 * accepts the two proceed-from-reminder events, so a user coming back from a reminder moves on to
 * age verification or checkout instead of seeing a reminder again. Feature flags are read on every
 * call.
 */
package com.renvalio.menu.viewmodel.navigator

import androidx.lifecycle.MutableLiveData
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.experiment.fullstack.McDonaldsPopupsFeature
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.featureflags.MenuStarbucksAllergensFeature
import com.renvalio.menu.model.AllergensType
import com.renvalio.menu.model.DisplayBasket
import com.renvalio.menu.model.mapper.DisplayCheckoutDataMapper
import com.renvalio.menu.ui.event.GoToAgeVerificationScreenEvent
import com.renvalio.menu.ui.event.GoToAllergenReminderScreenEvent
import com.renvalio.menu.ui.event.GoToCheckoutScreenEvent
import com.renvalio.menu.ui.event.GoToMcDonaldsReminderScreenEvent
import com.renvalio.menu.ui.event.GoToPaymentEvent
import com.renvalio.menu.ui.event.NavigationEvent
import com.renvalio.menu.ui.event.ProceedFromAllergenReminderToPaymentEvent
import com.renvalio.menu.ui.event.ProceedFromMcDonaldsReminderToPaymentEvent
import com.renvalio.menu.ui.event.UiEvent
import com.renvalio.utilities.livedata.SingleLiveEvent
import javax.inject.Inject

/*
1. Allergen Reminder (McDonalds)
2. Allergen Reminder (Starbucks)
3. Allergen Reminder
4. Age verification if alcohol
5. Checkout Screen
 */
class CheckoutNavigator @Inject constructor(
    private val displayCheckoutDataMapper: DisplayCheckoutDataMapper,
    private val mcDonaldsPopupsFeature: McDonaldsPopupsFeature,
    private val starbucksAllergensFeature: MenuStarbucksAllergensFeature,
    private val featureFlagManager: FeatureFlagManager
) {
    operator fun invoke(params: Params) = routePaymentEvent(params)

    private fun navigateToCheckoutScreen(params: Params) {
        // Mapping happens only on this final branch, so the mapper is not invoked when a reminder
        // or age screen is shown instead.
        val checkoutData = displayCheckoutDataMapper.map(params.domainMenu, params.displayBasket)
        params.navigationEvent.value = SingleLiveEvent(GoToCheckoutScreenEvent(checkoutData))
    }

    private fun routePaymentEvent(params: Params) {
        when {
            // Example: GoToPaymentEvent, flag on, first prefix matched, basket with alcohol; only
            // the reminder event is posted, and age verification waits for
            // ProceedFromMcDonaldsReminderToPaymentEvent.
            shouldShowMcDonaldsReminder(params) -> {
                params.navigationEvent.value = SingleLiveEvent(GoToMcDonaldsReminderScreenEvent)
            }
            shouldShowStarbucksAllergenReminder(params) -> {
                params.navigationEvent.value =
                    SingleLiveEvent(GoToAllergenReminderScreenEvent(type = AllergensType.STARBUCKS))
            }
            shouldShowAllergenReminder(params) -> {
                params.navigationEvent.value =
                    SingleLiveEvent(GoToAllergenReminderScreenEvent(type = AllergensType.DEFAULT))
            }
            shouldShowAgeVerification(params) -> {
                params.navigationEvent.value = SingleLiveEvent(GoToAgeVerificationScreenEvent)
            }
            else -> navigateToCheckoutScreen(params)
        }
    }

    private fun shouldShowAgeVerification(params: Params): Boolean {
        // Only these three events qualify; any other UiEvent matches no predicate here or in the
        // reminders and goes straight to checkout.
        val checkoutEvent = params.event == GoToPaymentEvent
        val reminderEvent = params.event == ProceedFromMcDonaldsReminderToPaymentEvent
        val allergenReminderEvent = params.event == ProceedFromAllergenReminderToPaymentEvent

        // Both the flag and the basket's alcohol must hold; with alcohol but the flag off, the
        // route goes directly to checkout.
        return isFeatureAvailable() && params.displayBasket.hasAlcohol
            && (checkoutEvent || reminderEvent || allergenReminderEvent)
    }

    private fun shouldShowAllergenReminder(params: Params): Boolean {
        // Needs no restaurant or flag check, so a chain restaurant whose dedicated check fails
        // still gets the generic reminder when the user has interacted with allergen dialogs.
        return params.hasInteractedWithAllergenDialogs && params.event == GoToPaymentEvent
    }

    private fun shouldShowMcDonaldsReminder(params: Params): Boolean {
        val restaurantSeoName = params.domainMenu.restaurantSeoName
        // Unlike the next chain check, this one does not require hasInteractedWithAllergenDialogs.
        return mcDonaldsPopupsFeature.isFeatureEnabled()
            && params.event == GoToPaymentEvent
            && restaurantSeoName.startsWith("mcdonald", ignoreCase = true)
    }

    private fun shouldShowStarbucksAllergenReminder(params: Params): Boolean {
        val restaurantSeoName = params.domainMenu.restaurantSeoName
        return starbucksAllergensFeature.isFeatureEnabled()
            && params.hasInteractedWithAllergenDialogs
            && params.event == GoToPaymentEvent
            && restaurantSeoName.startsWith("starbucks", ignoreCase = true)
    }

    /**
     * Evaluated only after all reminder checks fail, because of the when ordering in
     * routePaymentEvent.
     */
    private fun isFeatureAvailable() = featureFlagManager.isFlagEnabled(
        Flag.MENU_AGE_VERIFICATION_PROMPT
    )

    data class Params(
        val event: UiEvent,
        val navigationEvent: MutableLiveData<SingleLiveEvent<NavigationEvent>>,
        val domainMenu: DomainMenu,
        val displayBasket: DisplayBasket,
        val hasInteractedWithAllergenDialogs: Boolean
    )
}
