/*
 * Turns menu domain items, plus an optional basket and menu override, into the flat list of rows a
 * menu screen shows. Each call to the basket overload first reduces the basket's products and
 * deals to a map keyed by each entry's first basket product id. Every domain item then becomes a
 * product row that reads that map for its ids and quantity. Complex items are followed by one
 * extra row per basket entry of their variations. The override supplies both the whole-menu
 * offline flag and the per-item offline state.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.network.model.response.DealGroup
import com.renvalio.basketapi.network.model.response.ModifierGroup
import com.renvalio.menu.domain.model.DomainCategory
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainItemDealGroup
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.DisplayItemDealVariation
import com.renvalio.menu.model.DisplayItemVariation
import com.renvalio.menu.model.DisplayItems
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.menu.ui.widget.Labels
import javax.inject.Inject

const val HOT = "hot"
const val ALCOHOL = "alcohol"
const val VEGETARIAN = "vegetarian"
const val NUTS = "nuts"

class DisplayItemsMapper @Inject
constructor(private val displayCategoryBasketItemDetailsMapper: DisplayCategoryBasketItemDetailsMapper) {

    // Basket-aware overload: categories are not passed on, so every row built here gets an empty
    // category name.
    fun map(domainItems: List<DomainItem>, menuOverride: MenuOverride?, basket: Basket?): DisplayItems {
        return DisplayItems(
                menuOverride?.isTemporaryOffline ?: false,
                buildDisplayItems(domainItems, menuOverride, mapBasketItems(basket))
        )
    }

    // Catalogue overload: with an empty basket map, quantities come out as 0, id lists are empty
    // and complex items get no basket rows.
    fun map(domainItems: List<DomainItem>, menuOverride: MenuOverride?, domainCategories: List<DomainCategory>) =
            DisplayItems(
                    menuOverride?.isTemporaryOffline ?: false,
                    domainItems.map { mapDomainItem(it, menuOverride, emptyMap(), domainCategories) }
            )

    // Needs at least one variation, because basket ids and quantity are looked up only for the
    // first variation's id; basket entries of other variations do not affect the product row.
    private fun mapDomainItem(domainItem: DomainItem, menuOverrideData: MenuOverride?, basketProductIdsMap:
    Map<String, BasketItem2>, categories: List<DomainCategory>): DisplayCategoryProductItem {
        val basketProductIds = getBasketProductIdsByProductId(domainItem.variations[0].id, basketProductIdsMap)
        val id = domainItem.id
        val type = domainItem.type
        val name = domainItem.name
        val price = domainItem.price
        val description = domainItem.description
        val hasVariablePrice = domainItem.hasVariablePrice
        val isOffline = areAllVariationsOffline(domainItem, menuOverrideData)
        val quantity = findQuantity(basketProductIds, basketProductIdsMap)
        val labels = mapLabels(domainItem.labels)
        val isComplex = domainItem.isComplex
        val image = domainItem.images
        val category = findCategoryName(domainItem, categories)
        val variations = domainItem.variations.map { DisplayItemVariation(it.id, it.name, it.basePrice,
                mapDealVariations(it.dealGroups)) }

        return DisplayCategoryProductItem(id, name, price, quantity, basketProductIds, 0, hasVariablePrice, category,
                description,
                type, isOffline, labels, isComplex, variations, image)
    }

    // Each product or deal needs a non-empty basketProductIds list, because its first id becomes
    // the key. Deals are added after products, so a deal with the same first id replaces the
    // product entry. A null variation becomes "".
    private fun mapBasketItems(basket: Basket?): Map<String, BasketItem2> {
        if (basket == null) return emptyMap()
        return basket.basketSummary.products.map {
            it.basketProductIds[0] to BasketItem2(it.productId, it.quantity, it.variation ?: "", it.basketProductIds, it
                    .modifierGroups ?: emptyList())
        }.toMap() + basket.basketSummary.deals.map {
            it.basketProductIds[0] to BasketItem2(it.productId, it.quantity, it.variation ?: "", it.basketProductIds,
                    emptyList(), it.dealGroups)
        }.toMap()
    }

    // Unit price times quantity; e.g. variation 5.0 plus modifiers 1.5 and no deals gives 6.5, and
    // quantity 2 gives 13.0.
    private fun calculateItemPrice(itemVariationPrice: Double, basketData: BasketItem2): Double {
        return (itemVariationPrice + sumModifierPrices(basketData.modifierGroups) +
                sumDealPrices(basketData.dealGroups)) * basketData.quantity
    }

    // Collects the ids of every basket entry whose productId matches, in map order; only each
    // entry's first id is a key of the map.
    private fun getBasketProductIdsByProductId(productId: String, basketProductIdsMap: Map<String, BasketItem2>)
            :
            List<String> {

        return basketProductIdsMap.values.filter { basketItem -> basketItem.productId == productId }.map { it.basketProductIds }.flatten()
    }

    // Only the first id is read; it is the key of the first matching entry, so that entry's
    // quantity is returned, and an empty list gives 0.
    private fun findQuantity(basketProductIds: List<String>, basketProductIdsMap: Map<String, BasketItem2>): Int {
        return basketProductIds
                .map { basketProductIdsMap[it]?.quantity }
                .firstOrNull() ?: 0
    }

    // Returns the first category listing the item's id; an item in no category gets "".
    private fun findCategoryName(menuItem: DomainItem, menuCategories: List<DomainCategory>): String {
        menuCategories.forEach { category ->
            category.itemIds
                    .filter { menuItem.id == it }
                    .forEach { return category.name }
        }
        return ""
    }

    // A null list and an empty list both sum to 0.0.
    private fun sumModifierPrices(modifierGroups: List<ModifierGroup>?) = modifierGroups?.map { it.modifiers.map {
        it
                .totalPrice }.sum() }?.sum() ?: 0.0

    // Adds the totalPrice of every product in every deal group.
    private fun sumDealPrices(dealGroups: List<DealGroup>): Double = dealGroups.map { it.products.map { it.totalPrice }.sum() }.sum()

    // Basket entry reduced to what the mapper needs; variation is never null here, since
    // mapBasketItems stores "" instead.
    private data class BasketItem2(
            val productId: String,
            val quantity: Int,
            val variation: String,
            val basketProductIds: List<String>,
            val modifierGroups: List<ModifierGroup> = emptyList(),
            val dealGroups: List<DealGroup> = emptyList()
    )

    private fun buildDisplayItems(menuItems: List<DomainItem>, menuOverrideData: MenuOverride?,
                                  basketProductIdsMap: Map<String, BasketItem2>): List<DisplayItem> {


        // Each item yields a list of rows that are flattened in order, so a complex item is
        // directly followed by its basket rows.
        return menuItems.map {
            val item: DisplayCategoryProductItem = mapDomainItem(it, menuOverrideData, basketProductIdsMap, emptyList())
            if (it.isComplex) {
                val complexItems: List<DisplayItem> = buildComplexBasketItems(item, basketProductIdsMap)
                    listOf(item) + complexItems
            } else {
                listOf((item))
        }
    }.flatten()
    }

    // Flattens the variations of all deal groups in group order, keeping only id and name.
    private fun mapDealVariations(dealGroups: List<DomainItemDealGroup>): List<DisplayItemDealVariation> {
        return dealGroups.map {
            it.variations
        }.flatten().map {
            DisplayItemDealVariation(it.id, it.name)
        }

    }

    // True when every variation of the item is listed as offline
    private fun areAllVariationsOffline(item: DomainItem, menuOverride: MenuOverride?) = menuOverride?.offlineVariationIds?.containsAll(item.variations.map { it.id }) ?: false

    // For each variation, ids that are not map keys look up null and are dropped, so each matching
    // basket entry gives exactly one row. Inside the last lambda, it is the variation, so its
    // price feeds calculateItemPrice.
    private fun buildComplexBasketItems(displayItem: DisplayCategoryProductItem, basketItemsForItem: Map<String,
            BasketItem2>): List<DisplayItem> {

        return displayItem.variations.map {
            getBasketProductIdsByProductId(it.id, basketItemsForItem)
                    .map { basketItemsForItem[it] }
                    .map { basketOrderData ->
                        // Map to display item
                        if (basketOrderData == null) {
                            null
                        } else {
                            DisplayCategoryBasketItem(
                                    displayItem.id,
                                    displayItem.name,
                                    calculateItemPrice(it.price, basketOrderData),
                                    basketOrderData.quantity,
                                    basketOrderData.basketProductIds,
                                    1,
                                    if (basketOrderData.dealGroups.isNotEmpty())
                                        displayCategoryBasketItemDetailsMapper.mapDealToString(basketOrderData.variation, basketOrderData
                                                .dealGroups)
                                    else if (basketOrderData.modifierGroups.isNotEmpty())
                                        displayCategoryBasketItemDetailsMapper.mapComplexItemToString(
                                                basketOrderData.variation,
                                                basketOrderData.modifierGroups)
                                    else
                                        basketOrderData.variation
                            )
                        }
                    }
                    .filterNotNull()
        }.flatten()
    }

    // Matching ignores case, so "Hot" and "HOT" both map to Hot. Any other label, including
    // "nuts", is dropped by the filter.
    private fun mapLabels(labels: List<String>): List<Labels.Type> {

        return labels
                .filter { it.toLowerCase() == VEGETARIAN || it.toLowerCase() == ALCOHOL || it.toLowerCase() == HOT }
                .map {
                    when (it.toLowerCase()) {
                        HOT -> Labels.Type.Hot
                        ALCOHOL -> Labels.Type.Alcohol
                        else -> Labels.Type.Vegetarian
                    }
                }

    }
}
