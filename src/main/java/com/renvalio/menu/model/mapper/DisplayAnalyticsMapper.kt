/*
 * Builds the analytics payload for a menu view from the domain menu, the display override and the
 * offers on show. mapViewMenu copies identifiers and service types straight across. It hands three
 * derived fields to private helpers: a status label, a joined promotion string and a count of
 * distinct item ids across categories. The class keeps no state, so its calls need no particular
 * order.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.domain.model.DomainCategory
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.domain.model.MenuStatus
import com.renvalio.menu.model.DisplayAnalyticsViewMenuEventData
import com.renvalio.menu.model.DisplayMenuOverride
import com.renvalio.menu.model.DisplayOffer
import com.renvalio.menu.model.DisplayOffers
import javax.inject.Inject

class DisplayAnalyticsMapper @Inject constructor() {
    fun mapViewMenu(
        domainMenu: DomainMenu,
        displayMenuOverride: DisplayMenuOverride,
        displayOffers: DisplayOffers,
    ): DisplayAnalyticsViewMenuEventData {
        return DisplayAnalyticsViewMenuEventData(
            menuVersion = domainMenu.menuVersion,
            restaurantId = domainMenu.restaurantId,
            restaurantSeoName = domainMenu.restaurantSeoName,
            restaurantOffer = getPromotionsString(displayOffers),
            serviceTypes = domainMenu.supportedServiceTypes.map { it.rawValue },
            openStatus = getMenuStatusLabel(domainMenu, displayMenuOverride),
            menuId = domainMenu.menuGroupId,
            serviceType = domainMenu.serviceType.rawValue,
            numberOfCategories = domainMenu.categories.size,
            numberOfSimpleItems = countDistinctItemIds(domainMenu.categories),
            numberOfItemsTotal = countDistinctItemIds(domainMenu.categories),
            conversationId = displayMenuOverride.conversationId,
        )
    }

    /**
     * Checks run in priority order. A temporary-offline override wins over the menu's own offline
     * flag, and either one wins over the service statuses. The menu reads as open if delivery or
     * collection is OPEN, so delivery CLOSED with collection OPEN gives "open".
     */
    private fun getMenuStatusLabel(
        menuTypeByServiceType: DomainMenu,
        displayMenuOverride: DisplayMenuOverride,
    ): String {
        return when {
            displayMenuOverride.isTemporaryOffline -> TEMPORARY_OFFLINE
            menuTypeByServiceType.isOffline -> OFFLINE
            menuTypeByServiceType.deliveryMenuStatus == MenuStatus.OPEN
                || menuTypeByServiceType.collectionMenuStatus == MenuStatus.OPEN -> OPEN

            else -> CLOSED
        }
    }

    /**
     * Only backend-built offers are kept, and each one becomes a "description: X, offerType: Y"
     * entry. The entries are joined with "|", so two offers give "description: A, offerType:
     * B|description: C, offerType: D". If no offer is kept, takeIf returns null and the "no
     * promotion" label is used instead.
     */
    private fun getPromotionsString(displayOffers: DisplayOffers): String {
        val builtOnBackendOffers = displayOffers.offers
            .filter { it is DisplayOffer.BuiltOnBackend }
        val fmt = "description: %s, offerType: %s"
        return builtOnBackendOffers.takeIf { it.isNotEmpty() }?.joinToString(SEPARATOR_COMMA) {
            when (it) {
                is DisplayOffer.BuiltOnBackend -> {
                    String.format(
                        fmt,
                        it.description,
                        it.offerType
                    )
                }

                is DisplayOffer.FreeDelivery -> ""
            }
        } ?: NO_ACTIVE_PROMOTION
    }

    /**
     * An item id that appears in several categories counts only once. For example, categories
     * holding ids [1, 2] and [2, 3] give 3, and an empty category list gives 0.
     */
    private fun countDistinctItemIds(categories: List<DomainCategory>): Int {
        return categories
            .flatMap { it.itemIds }
            .distinct()
            .size
    }

    companion object {
        private const val OFFLINE = "offline"
        private const val TEMPORARY_OFFLINE = "temporary offline"
        private const val OPEN = "open"
        private const val CLOSED = "closed"
        private const val SEPARATOR_COMMA = "|"
        private const val NO_ACTIVE_PROMOTION = "no promotion"
    }
}
