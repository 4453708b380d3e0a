package com.renvalio.offers.data

import com.appboy.models.cards.Card

/**
 * The terms of the offers: its text is in the card's lines; a click opens the card's deep link, the terms page,
 * in the terms screen.
 */
class TermsAndConditionsCard(card: Card) : CustomCard(card) {
    override val requiresCustomClickHandling: Boolean = true
}
