/*
 * A promotion card that reads its code from the card extras and asks for custom click handling.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card

open class VoucherCard(card: Card) : PromotionCard2(card) {
    val voucherCode: String? = card.extras["voucher_code"]

    override val requiresCustomClickHandling: Boolean = true

    override val accessibilityDelegateAction: String = "$button: $voucherCode"
}
