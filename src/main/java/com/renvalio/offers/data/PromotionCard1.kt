/*
 * Reads the image, button and two extra lines from extras; the button text doubles as the
 * accessibility action.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card

open class PromotionCard1(card: Card) : CustomCard(card) {
    open val imageUrl: String? = card.extras["image_1"]
    val button: String? = card.extras["button_1"]
    val line5: String? = card.extras["line_5"]
    val line6: String? = card.extras["line_6"]
    override val accessibilityDelegateAction: String? = button
}
