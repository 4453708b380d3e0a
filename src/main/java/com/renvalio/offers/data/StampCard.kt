/*
 * Exposes stamp progress from a card's extras. The first three values are fixed at construction,
 * while the getters re-read extras on each access.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.getOrElse
import com.renvalio.utilities.result.success
import java.time.LocalDateTime

class StampCard(card: Card) : CustomCard(card) {
    /**
     * Only a "true" value, in any case, gives true; a missing key gives false.
     */
    val isReadyToClaim: Boolean = card.extras["is_ready_to_claim"].toBoolean()
    /**
     * A missing or non-numeric value gives 0.
     */
    val discountPercentage: Int = card.extras["discount_percentage"]?.toIntOrNull() ?: 0
    val logoUrl: String? = imageUrl(card)

    val earnedStampsCount: Int
        get() = card.extras["earned_stamps"]?.toIntOrNull() ?: 0

    val expiryDate: LocalDateTime?
        get() = card.extras["expiry_date"]?.let {
            // A parse failure becomes an error result, so a malformed date yields null instead of
            // throwing.
            val result = try {
                LocalDateTime.parse(it).success()
            } catch (e: Throwable) {
                e.error()
            }
            result.getOrElse(null)
        }

    val expiryText: String?
        get() = card.extras["expiry_line"]

    /**
     * 0 when the key is missing or not a number.
     */
    val maxStampsCount: Int
        get() = card.extras["total_required_stamps"]?.toIntOrNull() ?: 0
}
