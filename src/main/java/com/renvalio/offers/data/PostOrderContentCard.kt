/*
 * Wraps a post-order card, reading its header, logo, body text and button label once; the button
 * label also serves as the accessibility action.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card

class PostOrderContentCard(card: Card) : CustomCard(card) {
    val headerTitle: String? = card.extras["headline"]
    val headerImageUrl: String? = imageUrl(card)
    val logoImageUrl: String? = card.extras["icon_1"]
    val bodyTitle: String = title(card).orEmpty()
    val bodyDescription: String? = description(card)
    val bodyCta: String? = card.extras["button_1"]
    override val accessibilityDelegateAction: String? = bodyCta
}
