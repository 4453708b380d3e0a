package com.renvalio.offers.data

import com.appboy.models.cards.Card

abstract class BaseHomePromotionCard(card: Card) : CustomCard(card) {
    val imageUrl: String? = imageUrl(card)
    /**
     * The button label also serves as the accessibility action text.
     */
    val button: String? = card.extras[BUTTON_1] as String?
    val backgroundColor: String? = card.extras[BACKGROUND_COLOR] as String?
    val brandName: String? = card.extras[BRAND_NAME] as String?

    override val accessibilityDelegateAction: String? = button
}
