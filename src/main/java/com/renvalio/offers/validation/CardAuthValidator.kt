/*
 * Decides whether a content card may be shown given the login state. Cards that don't convert to a
 * custom card pass, as do cards with no auth requirement; all others pass only when the user is
 * logged in.
 */
package com.renvalio.offers.validation

import com.appboy.models.cards.Card
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.toCustomCard

import javax.inject.Inject

class CardAuthValidator @Inject constructor(
    private val authStateProvider: AuthStateProvider
) {

    /**
     * A null or blank flag, or any value other than "true" (case ignored), counts as not requiring
     * login.
     */
    private fun CustomCard.isAuthIndifferent() =
        isAuthRequired.isNullOrBlank() || !isAuthRequired.toBoolean()

    fun isValid(card: Card): Boolean {
        val customCard = card.toCustomCard() ?: return true

        return customCard.isAuthIndifferent() || authStateProvider.isUserLoggedIn
    }
}
