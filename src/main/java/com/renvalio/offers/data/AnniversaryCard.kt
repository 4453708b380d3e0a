/*
 * Voucher card taking its icon from the short-news image and its image from the background extra.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card

class AnniversaryCard(card: Card) : VoucherCard(card) {

    override val iconUrl: String? = imageUrl(card)
    override val imageUrl: String? = card.extras[BACKGROUND_IMAGE_URL]
}
