/*
 * Extends the shared content-cards view model for the stamps screen. Every event first goes
 * through the base dispatch, and then launches while logged out, logouts and empty content are
 * also reported to the card analytics.
 */
package com.renvalio.offers.ui.stamps

import com.appboy.Appboy
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.scaffold.ContentCardsViewModel
import com.renvalio.offers.scaffold.Event
import javax.inject.Inject

class StampsViewModel @Inject constructor(
    appboy: Appboy,
    analytics: CardAnalytics,
    private val authStateProvider: AuthStateProvider
) : ContentCardsViewModel(appboy, analytics, authStateProvider = authStateProvider) {

    override fun dispatch(event: Event) {
        // Base handling runs first, so these stamps-specific reports add to it rather than replace
        // it.
        super.dispatch(event)
        // At most one branch fires per event, and a launch while logged in reports nothing here.
        when {
            // event: stamps screen launched while logged out
            event is Event.ScreenLaunched && !authStateProvider.isUserLoggedIn ->
                analytics.stampCardsPageLoggedOut()
            // event: user has logged out
            event is Event.LoggedOut -> analytics.stampCardsPageLoggedOut()
            // event: stamps screen has no content
            event is Event.NoContent -> analytics.stampCardsPageIsEmpty()
        }
    }
}
