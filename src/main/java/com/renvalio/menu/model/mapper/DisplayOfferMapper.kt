/*
 * Collects the offers shown on a menu from two sources: the backend offer notifications and the
 * override's delivery fee bands. Notifications other than stamp cards become BuiltOnBackend
 * offers, and a stamp card notification turns into the single DisplayStampCardOffer when its
 * feature flag allows it. A zero-fee band becomes a FreeDelivery offer when the free delivery
 * banner flag is on, and it is appended after the backend offers.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.di.stampcards.StampCardsFeature
import com.renvalio.menu.featureflags.MenuFreeDeliveryBannerFeature
import com.renvalio.menu.model.DisplayOffer
import com.renvalio.menu.model.DisplayOffers
import com.renvalio.menu.model.DisplayStampCardOffer
import com.renvalio.menu.network.model.DeliveryFeeBand
import com.renvalio.menu.network.model.DeliveryFees
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.menu.network.model.OfferNotification
import com.renvalio.menu.network.model.OfferNotifications
import javax.inject.Inject

private const val FREE_DELIVERY = "freeDelivery"

/**
 * Maps the network responses to [DisplayOffers].
 */
class DisplayOfferMapper @Inject constructor(
    private val freeDeliveryBannerFeature: MenuFreeDeliveryBannerFeature,
    private val stampCardsFeature: StampCardsFeature,
) {
    /**
     * Null notifications or a null override each contribute an empty list, and the stamp card
     * offer is then null.
     */
    fun map(offerNotifications: OfferNotifications?, menuOverride: MenuOverride?): DisplayOffers {
        val builtOnBackendOffers = offerNotifications?.offerNotifications?.let(::mapBuiltOnBackendOffers).orEmpty()

        val stampCardOffer = offerNotifications?.offerNotifications?.let(::mapStampCardOffer)

        val freeDelivery = menuOverride?.deliveryFees?.let(::mapFreeDeliveryOffers).orEmpty()

        return DisplayOffers(
            builtOnBackendOffers + freeDelivery,
            stampCardOffer
        )
    }

    /**
     * Drops stamp card notifications and those with a null or blank description; the rest keep
     * their order.
     */
    private fun mapBuiltOnBackendOffers(offerNotifications: List<OfferNotification>): List<DisplayOffer> {
        return offerNotifications
            .filterNot { it.offerType == OfferNotifications.STAMP_CARD_OFFER_TYPE }
            .mapNotNull { offerNotification ->
                offerNotification.description
                    ?.takeIf(String::isNotBlank)
                    ?.let { description -> DisplayOffer.BuiltOnBackend(description, offerNotification.offerType) }
            }
    }

    /**
     * A single band yields no offer. Otherwise every mapped offer is FreeDelivery, so all sort
     * keys are 0, the stable sort keeps band order, and take(1) returns the first zero-fee band.
     */
    private fun mapFreeDeliveryOffers(deliveryFees: DeliveryFees): List<DisplayOffer> =
        if (deliveryFees.bands.hasSingleBand()) {
            emptyList()
        } else {
            deliveryFees.bands.mapNotNull(::mapFreeDeliveryOffer).sortedBy(::offerSortKey).take(1)
        }

    private fun offerSortKey(offer: DisplayOffer): Int =
        if (offer is DisplayOffer.FreeDelivery) 0 else 1

    /**
     * The flag is read once per band; a band with fee 0 and minimumAmount 2000 gives a qualifying
     * value of 20.0.
     */
    private fun mapFreeDeliveryOffer(deliveryFeeBand: DeliveryFeeBand): DisplayOffer? {
        val shouldShowFreeDeliveryBand = freeDeliveryBannerFeature.isFeatureEnabled()
        return if (shouldShowFreeDeliveryBand && deliveryFeeBand.fee == 0) {
            DisplayOffer.FreeDelivery(
                qualifyingValue = deliveryFeeBand.minimumAmount / 100.0,
                offerType = FREE_DELIVERY
            )
        } else {
            null
        }
    }

    private fun List<DeliveryFeeBand>.hasSingleBand(): Boolean = size == 1

    /**
     * Both the feature flag and at least one stamp card notification are needed; otherwise null.
     */
    private fun mapStampCardOffer(offerNotifications: List<OfferNotification>): DisplayStampCardOffer? {
        return if (stampCardsFeature.isMenuShowStampCardsOfferEnabled() && hasStampCardOffer(offerNotifications)) {
            DisplayStampCardOffer
        } else {
            null
        }
    }

    private fun hasStampCardOffer(offerNotifications: List<OfferNotification>): Boolean {
        return offerNotifications.any { it.offerType == OfferNotifications.STAMP_CARD_OFFER_TYPE }
    }
}
