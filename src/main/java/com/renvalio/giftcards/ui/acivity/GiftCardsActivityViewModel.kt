/*
 * Turns each navigation event into either LiveData emissions or a direct dispatcher call. A
 * success or redemption event posts one wrapper that the activity acts on, plus the argument for
 * the target screen. Help and home events go straight to the injected dispatchers with the event's
 * context.
 */
package com.renvalio.giftcards.ui.acivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.giftcards.ui.common.RedemptionFragmentArgument
import com.renvalio.giftcards.ui.common.SuccessFragmentArgument
import com.renvalio.utilities.livedata.SingleLiveEvent
import javax.inject.Inject

class GiftCardsActivityViewModel @Inject constructor(
    private val helpDispatcher: Dispatcher.Help,
    private val homeDispatcher: Dispatcher.Home
) : ViewModel(), () -> String by { "GiftCardsActivityViewModel" } {

    private val _navigationData = MutableLiveData<SingleLiveEvent<NavigationEvent>>()
    internal val navigationData: LiveData<SingleLiveEvent<NavigationEvent>>
        get() = _navigationData

    // Screen arguments travel in their own SingleLiveEvent streams, kept apart from the navigation
    // trigger.
    private val _successData = MutableLiveData<SingleLiveEvent<SuccessFragmentArgument>>()
    internal val successData: LiveData<SingleLiveEvent<SuccessFragmentArgument>>
        get() = _successData

    private val _redemptionData = MutableLiveData<SingleLiveEvent<RedemptionFragmentArgument>>()
    internal val redemptionData: LiveData<SingleLiveEvent<RedemptionFragmentArgument>>
        get() = _redemptionData

    internal fun sendNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.GoToSuccessScreen -> {
                // Setting value is synchronous and must run on the main thread, and the navigation
                // event is posted before the screen argument.
                _navigationData.value = SingleLiveEvent(event)
                _successData.value = SingleLiveEvent(event.successFragmentArgument)
            }
            is NavigationEvent.GoToHelpCentre -> {
                helpDispatcher.goToHelpScreen(event.context, null, null)
            }
            is NavigationEvent.GoToHomeScreen -> {
                homeDispatcher.goToHomeScreen(event.context, false)
            }
            is NavigationEvent.GoToRedemptionScreen -> {
                _navigationData.value = SingleLiveEvent(event)
                _redemptionData.value = SingleLiveEvent(event.redemptionFragmentArgument)
            }
        }
    }
}
