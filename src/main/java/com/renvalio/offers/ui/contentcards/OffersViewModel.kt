/*
 * An offers-screen view model that hands its injected Braze client, card analytics and auth state
 * straight to ContentCardsViewModel and adds no behaviour of its own.
 */
package com.renvalio.offers.ui.contentcards

import com.appboy.Appboy
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.scaffold.ContentCardsViewModel
import javax.inject.Inject

class OffersViewModel @Inject constructor(
  appboy: Appboy,
  analytics: CardAnalytics,
  authStateProvider: AuthStateProvider
) : ContentCardsViewModel(appboy, analytics, authStateProvider)
