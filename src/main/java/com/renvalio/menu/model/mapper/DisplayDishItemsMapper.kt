/*
 * Builds display dishes by joining each dish's variationId to a variation of the menu items, then
 * adding the category name, price, images, an offline flag and tracking data. A menu override
 * lists offline variation ids; without one, every dish counts as available. Dishes are dropped
 * when they are offline and not displayWhenOffline, or when their variation is not found.
 * Analytics events are sent only for navigation dishes, and only when an override is present.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.analytics.EventLogger
import com.renvalio.menu.analytics.getDishShowcaseItemNotFoundEvent
import com.renvalio.menu.analytics.getDishShowcaseItemOfflineEvent
import com.renvalio.menu.domain.model.DishType
import com.renvalio.menu.domain.model.DomainCategory
import com.renvalio.menu.domain.model.DomainDishItem
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.model.DishTracking
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.network.model.MenuOverride
import javax.inject.Inject

internal class DisplayDishItemsMapper @Inject constructor(
    private val eventLogger: EventLogger
) {

    fun map(
        dishItems: List<DomainDishItem>,
        domainItems: List<DomainItem>,
        domainCategories: List<DomainCategory>,
        menuOverride: MenuOverride?,
        restaurantId: String
    ): List<DisplayDishItem> {
        val mappedDomainItems = indexVariations(domainItems)
        // The key is built from all dishes before filtering, and the same string is shared by
        // every item's tracking.
        val subCategories = buildSubCategoryKey(dishItems)

        // After this filter, an item can only end up with isOffline true when its dish has
        // displayWhenOffline set.
        return dishItems
            .filter { it.displayWhenOffline || isAvailableInOverride(it, menuOverride) }
            .mapNotNull { dish ->

                val mappedDomainItem = findMappedItem(
                    dishItem = dish,
                    mappedDomainItems = mappedDomainItems,
                    menuOverride = menuOverride
                ) ?: return@mapNotNull null

                DisplayDishItem(
                    variationId = mappedDomainItem.variationId,
                    itemName = mappedDomainItem.itemName,
                    variationName = mappedDomainItem.variationName,
                    categoryName = findCategoryName(mappedDomainItem.itemId, domainCategories),
                    price = mappedDomainItem.variationPrice,
                    type = dish.type,
                    isOffline = isOffline(dish, menuOverride),
                    images = mappedDomainItem.images,
                    restaurantId = restaurantId,
                    tracking = DishTracking(dish.conversationId, subCategories)
                ).apply {
                    logItemOffline(this, menuOverride)
                }
            }
            .distinctBy { item -> item.variationId }
            // Navigation dishes come first
            .sortedBy { dishItem ->
                if (dishItem.type is DishType.Navigation) 0 else 1
            }
    }

    private fun findMappedItem(
        dishItem: DomainDishItem,
        mappedDomainItems: Map<String, MapperDomainItem>,
        menuOverride: MenuOverride?
    ): MapperDomainItem? =
        mappedDomainItems[dishItem.variationId].also { foundItem ->
            if (foundItem == null && menuOverride != null) {
                logItemNotFound(dishItem)
            }
        }

    private fun isOffline(dishItem: DomainDishItem, menuOverride: MenuOverride?): Boolean =
        isAvailableInOverride(dishItem = dishItem, menuOverride = menuOverride).not()

    private fun isAvailableInOverride(dishItem: DomainDishItem, menuOverride: MenuOverride?): Boolean =
        when {
            menuOverride == null -> true
            menuOverride.offlineVariationIds.none { id -> id == dishItem.variationId } -> true
            else -> false
        }

    // Distinct dish type names, sorted and lower-cased, as "_a,b,c"
    private fun buildSubCategoryKey(dishItems: List<DomainDishItem>): String = dishItems
        .distinctBy { it.type }
        .sortedBy { it.type.name }
        .joinToString(prefix = "_", separator = ",", transform = DishTypeNameFunction)

    /**
     * One item variation flattened together with its parent item's id, name and images, so a dish
     * lookup needs one map access.
     */
    private data class MapperDomainItem(
        val variationId: String,
        val itemId: String,
        val itemName: String,
        val variationName: String,
        val variationPrice: Double,
        val images: List<ImageSource>
    )

    private object DishTypeNameFunction : (DomainDishItem) -> CharSequence {
        override fun invoke(dishItem: DomainDishItem): CharSequence = dishItem.type.name.lowercase()
    }

    /**
     * Takes the first category that lists the item id, and returns an empty name when none does.
     */
    private fun findCategoryName(itemId: String, domainCategories: List<DomainCategory>): String =
        domainCategories.find { category ->
            category.itemIds.any { id -> id == itemId }
        }?.name ?: ""

    /**
     * If two variations share an id, associateBy keeps the last one. For example, an item with
     * variations v1 and v2 yields two entries keyed "v1" and "v2", both carrying the item's
     * images.
     */
    private fun indexVariations(domainItems: List<DomainItem>): Map<String, MapperDomainItem> =
        domainItems.flatMap { it.variations.map { variation -> it to variation } }
            .map { (item, variation) ->
                MapperDomainItem(
                    variationId = variation.id,
                    itemId = item.id,
                    itemName = item.name,
                    variationName = variation.name,
                    variationPrice = variation.basePrice,
                    images = item.images
                )
            }.associateBy { it.variationId }

    private fun logItemNotFound(dishItem: DomainDishItem) {
        if (dishItem.type is DishType.Navigation) {
            eventLogger.logEvent(getDishShowcaseItemNotFoundEvent())
        }
    }

    private fun logItemOffline(dishItem: DisplayDishItem, menuOverride: MenuOverride?) {
        // Returns early unless an override exists, the item is offline and it is a navigation
        // dish.
        if (menuOverride == null || !dishItem.isOffline || dishItem.type !is DishType.Navigation) {
            return
        }

        eventLogger.logEvent(getDishShowcaseItemOfflineEvent())
    }
}
