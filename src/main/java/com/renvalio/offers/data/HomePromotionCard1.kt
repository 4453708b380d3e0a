/*
 * Home promotion card that also reads an icon URL and a content container background colour.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card

class HomePromotionCard1(card: Card) : BaseHomePromotionCard(card) {
    val iconUrl: String? = card.extras[ICON_URL]
    val contentBackgroundColor: String? =
        card.extras[CONTENT_CONTAINER_BACKGROUND]
}
