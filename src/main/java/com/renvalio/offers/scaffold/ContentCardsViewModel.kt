/*
 * Shared view model for content card screens, where dispatch runs each Event in its own
 * viewModelScope coroutine. Events either refresh the cards, send analytics tagged with the
 * current screen name, or change the voucher overlay state. ViewState moves among Login, Loading
 * and Content, and ContentOverlayState holds the clicked VoucherCard while it is Visible. Only
 * ScreenLaunched sets screenName, so events dispatched before it carry the initial value.
 */
package com.renvalio.offers.scaffold

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.appboy.Appboy
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.braze.singularContentCardsUpdate
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.data.CONTENT_DISPLAY_DELAY_MILLIS
import com.renvalio.offers.data.VoucherCard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class ContentCardsViewModel(
    private val appboy: Appboy,
    internal val analytics: CardAnalytics,
    private val authStateProvider: AuthStateProvider
) : ViewModel() {

    private var screenName = ""
    /**
     * Ids already sent as viewed. Because the list is never cleared, each card id is reported at
     * most once for the life of this instance.
     */
    private val trackedCardIds = mutableListOf<String>()
    private val mutableViewState = MutableStateFlow<ViewState>(ViewState.Loading)
    internal val mutableContentOverlayState = MutableStateFlow<ContentOverlayState>(ContentOverlayState.Gone)

    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()
    val contentOverlayFlow: StateFlow<ContentOverlayState> = mutableContentOverlayState.asStateFlow()

    private suspend fun refreshCards() {
        // Logged-out users get the Login state without any card update.
        if(!authStateProvider.isUserLoggedIn) {
            mutableViewState.value = ViewState.Login
            return
        }
        // When Content is already showing, repeated launches skip reloading and do not flash the
        // loader.
        if (viewState.value == ViewState.Content) return
        mutableViewState.value = ViewState.Loading
        // Elapsed realtime is measured from here so the wait below subtracts the update's own
        // duration. For example, a 300 ms update leaves a delay of the constant minus 300 ms, and
        // if the update outlasts the constant the argument is negative and delay returns at once.
        val startProcessingTime = SystemClock.elapsedRealtime()
        appboy.singularContentCardsUpdate()
        // Wait until at least one second has passed since loading started
        delay(CONTENT_DISPLAY_DELAY_MILLIS - (SystemClock.elapsedRealtime() - startProcessingTime))
        mutableViewState.value = ViewState.Content
    }

    open fun dispatch(event: Event) {
        viewModelScope.launch {
            when (event) {
                is Event.ScreenLaunched -> {
                    screenName = event.screenName
                    refreshCards()
                }
                is Event.LoggedOut -> refreshCards()
                is Event.CardClicked -> {
                    val card = event.card
                    analytics.cardSelected(card, screenName)
                    // Only VoucherCard clicks open the overlay, while other cards just record the
                    // selection.
                    if (card is VoucherCard) {
                        mutableContentOverlayState.value = ContentOverlayState.Visible(card)
                    }
                }
                is Event.CardDismissed -> analytics.cardDismissed(event.card, screenName)
                is Event.CardViewed -> {
                    // takeIf drops a card whose id is already tracked, so the let block is skipped
                    // for duplicates.
                    event.card
                        .takeIf { !trackedCardIds.contains(it.id) }
                        ?.let {
                            analytics.cardViewed(it, screenName)
                            trackedCardIds.add(it.id)
                        }
                }
                is Event.NoContent -> Unit
                is Event.OverlayPrimaryAction -> {
                    (contentOverlayFlow.value as? ContentOverlayState.Visible)?.let {
                        // The primary action is logged only while an overlay is Visible; when it
                        // is Gone, nothing is recorded.
                        analytics.primaryCtaCardSelected(it.card, screenName)
                    }
                }
                is Event.OverlayDismissed -> mutableContentOverlayState.value = ContentOverlayState.Gone
                is Event.SerpFreeDeliveryCtaClicked -> analytics.serpCtaClicked()
                is Event.LogInClicked -> analytics.loginButtonClicked(screenName)
            }
        }
    }
}
