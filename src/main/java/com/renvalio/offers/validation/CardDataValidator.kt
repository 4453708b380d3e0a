/*
 * Checks that a content card's data is usable. Cards that don't convert to a custom card fail.
 * Every custom card needs a deeplink that is either absent or parses with both a scheme and a
 * host. First-time-customer offer cards also need a restaurant id and a subtitle. Suspicious
 * deeplinks are logged before the check but never change its result.
 */
package com.renvalio.offers.validation

import com.appboy.models.cards.Card
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.RestaurantFtcOfferCard
import com.renvalio.offers.data.contentCardId
import com.renvalio.offers.data.toCustomCard
import com.renvalio.offers.logging.OffersLogger

import java.net.URI

import javax.inject.Inject

class CardDataValidator @Inject constructor(
    private val offersLogger: OffersLogger
) {

    private fun CustomCard.logSuspiciousDeeplink() {
        val deeplink = this.deeplink
        // Matches substrings anywhere in the link, so "null" or "undefined" inside a path or query
        // also triggers a log.
        if (deeplink?.contains("undefined") == true || deeplink?.contains("null") == true) {
            offersLogger.log(
                contentCardId,
                this::class.java.simpleName,
                deeplink,
                "This card might potentially be the cause of MENU-6262"
            )
        }
    }

    private fun CustomCard.isDeeplinkValid(): Boolean {
        // A null deeplink is valid, and a malformed one makes URI.create throw, which yields
        // false. A relative link such as "/menu" has no scheme, so it fails.
        return deeplink?.let { url ->
            try {
                val uri = URI.create(url)
                !uri.scheme.isNullOrBlank() && !uri.host.isNullOrBlank()
            } catch (ignored: IllegalArgumentException) {
                false
            }
        } ?: true
    }

    private fun RestaurantFtcOfferCard.isFtcCardValid(): Boolean {
        return isDeeplinkValid()
                && !restaurantId.isNullOrBlank()
                && !subtitle.isNullOrBlank()
    }

    fun isValid(card: Card): Boolean {
        val customCard = card.toCustomCard()
        return if (customCard is RestaurantFtcOfferCard) {
            customCard.logSuspiciousDeeplink()
            customCard.isFtcCardValid()
        } else if (customCard != null) {
            customCard.logSuspiciousDeeplink()
            customCard.isDeeplinkValid()
        } else {
            false
        }
    }
}
