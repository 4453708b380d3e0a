/*
 * Builds the DisplayMenuOverride from the network MenuOverride, taking the offline flag, rating,
 * delivery adjustment and conversation id from the override and the service type from the domain
 * menu. The domain tags and the override's tag details are passed together to the injected
 * DisplayTagMapper. Fee amounts are divided by 100 on the way through.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.DisplayDeliveryFeeBand
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.model.DisplayDeliveryInfo
import com.renvalio.menu.model.DisplayMenuOverride
import com.renvalio.menu.network.model.DeliveryFees
import com.renvalio.menu.network.model.MenuOverride
import javax.inject.Inject

/**
 * Maps the network response to [DisplayMenuOverride].
 */
class DisplayMenuOverrideMapper @Inject constructor(
    private val tagMapper: DisplayTagMapper
) {
    fun map(menuOverride: MenuOverride, domainMenu: DomainMenu) = DisplayMenuOverride(
        isTemporaryOffline = menuOverride.isTemporaryOffline,
        ratingAverage = menuOverride.restaurantRating.ratingAverageStars,
        ratingCount = menuOverride.restaurantRating.ratingCount,
        tag = tagMapper.map(domainMenu.tags, menuOverride.tagDetails),
        deliveryAdjustment = menuOverride.deliveryAdjustment,
        deliveryInfo = mapDeliveryInfo(menuOverride, domainMenu),
        conversationId = menuOverride.conversationId
    )

    private fun mapDeliveryInfo(menuOverride: MenuOverride, domainMenu: DomainMenu) = DisplayDeliveryInfo(
        deliveryFees = mapDeliveryFees(menuOverride.deliveryFees),
        serviceType = domainMenu.serviceType
    )

    /**
     * Null fees give null. Each band's fee appears twice: in the flat deliveryFees list and paired
     * with its minimumAmount in deliveryFeeBands, e.g. fee 250 with minimumAmount 1500 becomes 2.5
     * and 15.0. Dividing by 100.0 yields a Double, so odd amounts are not truncated.
     */
    private fun mapDeliveryFees(deliveryFees: DeliveryFees?): DisplayDeliveryFees? {
        return deliveryFees?.let {
            DisplayDeliveryFees(
                minimumOrderValue = it.minimumOrderValue / 100.0,
                deliveryFees = deliveryFees.bands.map { band -> band.fee / 100.0 },
                deliveryFeeBands = deliveryFees.bands.map { band ->
                    DisplayDeliveryFeeBand(
                        fee = band.fee / 100.0,
                        minimumAmount = band.minimumAmount / 100.0
                    )
                }
            )
        }
    }

}
