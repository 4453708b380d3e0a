/*
 * Takes the logo from imageUrl and the background color string as-is.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card

class SectionHeaderCard(card: Card) : CustomCard(card) {
    val logoUrl: String? = imageUrl(card)
    val backgroundColor: String? = card.extras["background_color"]
}
