/*
 * Chooses how the empty offers view looks: the SERP call-to-action variant, carrying the most
 * recent search, appears only when such a search exists and the feature flag is on; otherwise the
 * default look is used.
 */
package com.renvalio.offers.ui.contentcards

import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.offers.featureflags.EmptyViewWithSerpCtaFeature
import javax.inject.Inject

class EmptyViewUseCase @Inject constructor(
  private val emptyViewWithSerpCtaFeature: EmptyViewWithSerpCtaFeature,
  private val recentSearchManager: RecentSearchManager
) {

  @Suppress("ReturnCount")
  fun invoke() : Appearance {
    val recentSearch = recentSearchManager.getMostRecentSearch()
    // The recent search is read before the flag is checked, so it is fetched even when the flag is
    // off.
    if (recentSearch == null) return Appearance.Default

    if (emptyViewWithSerpCtaFeature.isFeatureEnabled().not()) return Appearance.Default

    return Appearance.WithSerpCta(recentSearch)
  }

  sealed class Appearance {
    object Default : Appearance()
    data class WithSerpCta(val recentSearch: RecentSearch) : Appearance()
  }
}
