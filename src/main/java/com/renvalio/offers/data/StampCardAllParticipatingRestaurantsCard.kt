/*
 * Wraps a content card and reads its optional title once, when the card is built.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card

class StampCardAllParticipatingRestaurantsCard(card: Card) : CustomCard(card) {

    val title: String? = title(card)
}
