/*
 * Combines the four validators into one filter, so a card is kept only if all of them accept it.
 */
package com.renvalio.offers.validation

import com.appboy.models.cards.Card

import javax.inject.Inject

class CardValidator @Inject constructor(
    private val dataValidator: CardDataValidator,
    private val authValidator: CardAuthValidator,
    private val timeValidator: CardTimeValidator,
    private val cardFeatureValidator: CardFeatureValidator
) {

    fun filterOutInvalidCards(cards: List<Card>): MutableList<Card> {
        // The sequence runs the checks per card in this order and stops at the first failure, so
        // later validators never see cards rejected earlier.
        return cards.asSequence()
            .filter { dataValidator.isValid(it) }
            .filter { authValidator.isValid(it) }
            .filter { timeValidator.isValid(it) }
            .filter { cardFeatureValidator.isValid(it) }
            .toMutableList()
    }
}
