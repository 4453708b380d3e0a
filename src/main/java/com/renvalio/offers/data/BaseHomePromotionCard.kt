/*
 * Reads a home promotion's image, button label, background colour and brand name from a card, and
 * reuses the button label as the accessibility action.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card

abstract class BaseHomePromotionCard(card: Card) : CustomCard(card) {
    val imageUrl: String? = imageUrl(card)
    val button: String? = card.extras[BUTTON_1]
    val backgroundColor: String? = card.extras[BACKGROUND_COLOR]
    val brandName: String? = card.extras[BRAND_NAME]

    override val accessibilityDelegateAction: String? = button
}
