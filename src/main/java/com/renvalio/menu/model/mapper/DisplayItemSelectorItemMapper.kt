/*
 * Builds the item selector's display model for one menu item, merging the item's menu data with
 * whatever the basket already holds for it. `map` resolves a single basket entry by its exact list
 * of basket product ids, searching products first and then deals. It then walks down from the item
 * to its variations, their modifier groups and modifiers, and their deal groups and deal
 * variations. The basket entry and the menu override are threaded through every level so that
 * quantities, selections and offline flags are filled in along the way. Keeps no state between
 * calls apart from the injected logger, which records deal variations that cannot be resolved.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.network.model.response.ModifierGroup
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainItemDealGroup
import com.renvalio.menu.domain.model.DomainItemDealVariation
import com.renvalio.menu.domain.model.DomainItemModifier
import com.renvalio.menu.domain.model.DomainItemModifierGroup
import com.renvalio.menu.domain.model.DomainItemVariation
import com.renvalio.menu.logger.MenuLogger
import com.renvalio.menu.model.DisplayItemSelectorDealGroup
import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.DisplayItemSelectorModifier
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.DisplayItemSelectorVariation
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.menu.ui.widget.Labels
import java.util.Locale
import javax.inject.Inject

/**
 * The logger is used only when a deal variation id has no matching variation in the supplied
 * items.
 */
class DisplayItemSelectorItemMapper @Inject constructor(
    private val menuLogger: MenuLogger
) {

    /**
     * Without a basket, the basket item is null: quantity falls back to 1, selected counts fall
     * back to 0, and only `selectedVariationId` can mark a variation as selected.
     */
    fun map(
        domainItems: List<DomainItem>,
        basket: Basket?,
        itemId: String,
        basketProductIds: List<String>,
        restaurantId: String,
        menuOverride: MenuOverride? = null,
        selectedVariationId: String? = null
    ): DisplayItemSelectorItem =
        domainItems
            .mapItem(
                itemId = itemId,
                basketItem = basket?.findBasketItem(basketProductIds),
                menuOverride = menuOverride,
                restaurantId = restaurantId,
                selectedVariationId = selectedVariationId
            )

    /**
     * `first` throws NoSuchElementException when no item has `itemId`; callers must pass an id
     * present in `domainItems`.
     */
    private fun List<DomainItem>.mapItem(
        itemId: String,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?,
        restaurantId: String,
        selectedVariationId: String?
    ): DisplayItemSelectorItem = first { it.id == itemId }
        .run {
            // Variations are mapped before the item is built because `isDeal` and the displayed
            // price are computed from the mapped list. The whole item list is passed down so deal
            // variations can be resolved against other items' variations.
            val variations = variations.mapVariations(
                domainItems = this@mapItem,
                basketItem = basketItem,
                menuOverride = menuOverride,
                selectedVariationId = selectedVariationId
            )

            // The change and error flags always start false. `hasDishImage` is true when any image
            // comes from either source named in the companion constants.
            DisplayItemSelectorItem(
                id = id,
                basketProductIds = basketProductIdsOf(basketItem),
                productIdInBasket = basketItem?.productId,
                type = type,
                isDeal = variations.any { it.dealGroups.isNotEmpty() },
                name = name,
                description = description,
                price = variations.cheapestVariationPrice(price),
                quantity = basketItem.basketQuantity,
                labels = labels.mapLabels(),
                variationHasChanged = false,
                variations = variations,
                hasVariationError = false,
                hasDishImage = images.any { it.source == CLOUDINARY || it.source == CLOUDINARY_V2 },
                hasVariablePrice = hasVariablePrice,
                isComplex = isComplex,
                restaurantId = restaurantId,
                images = images
            )
        }

    /**
     * Products win over deals: a deal is searched only when no product has exactly the same id
     * list, and list equality is order-sensitive.
     */
    private fun Basket.findBasketItem(basketProductIds: List<String>): BasketItem? =
        useProductBasketItem(basketProductIds)
            ?: useDealBasketItem(basketProductIds)

    /**
     * A product entry carries modifier groups but no deal groups, so later lookups for it only
     * ever hit its own modifier groups.
     */
    private fun Basket.useProductBasketItem(basketProductIds: List<String>): BasketItem? =
        basketSummary.products
            .filter { it.basketProductIds == basketProductIds }
            .map { basketProduct ->
                BasketItem(
                    productId = basketProduct.productId,
                    quantity = basketProduct.quantity,
                    basketProductIds = basketProduct.basketProductIds,
                    modifierGroups = basketProduct.modifierGroups,
                    dealGroups = emptyList()
                )
            }.firstOrNull()

    /**
     * A deal entry is the reverse, with no modifier groups of its own, so its modifiers are found
     * through the products of its deal groups.
     */
    private fun Basket.useDealBasketItem(basketProductIds: List<String>): BasketItem? =
        basketSummary.deals
            .filter { it.basketProductIds == basketProductIds }
            .map { basketDeal ->
                BasketItem(
                    productId = basketDeal.productId,
                    quantity = basketDeal.quantity,
                    basketProductIds = basketDeal.basketProductIds,
                    modifierGroups = emptyList(),
                    dealGroups = basketDeal.dealGroups
                )
            }.firstOrNull()

    /**
     * An empty list means the item is not yet in the basket.
     */
    private fun basketProductIdsOf(basketItem: BasketItem?): List<String> =
        basketItem?.basketProductIds ?: emptyList()

    /**
     * Keeps the menu order and count of variations, one display variation per domain variation.
     */
    private fun List<DomainItemVariation>.mapVariations(
        domainItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?,
        selectedVariationId: String?
    ): List<DisplayItemSelectorVariation> = map { variation ->
        variation.mapVariation(
            domainItems = domainItems,
            basketItem = basketItem,
            menuOverride = menuOverride,
            selectedVariationId = selectedVariationId
        )
    }

    /**
     * Modifier groups at this level get a null deal group id. Deal-level modifier groups are built
     * separately in `mapDealVariation` with the group's id.
     */
    private fun DomainItemVariation.mapVariation(
        domainItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?,
        selectedVariationId: String?
    ): DisplayItemSelectorVariation =
        DisplayItemSelectorVariation(
            id = id,
            name = name,
            basePrice = basePrice,
            isSelected = isVariationSelected(
                basketItem = basketItem,
                variationId = id,
                selectedVariationId = selectedVariationId
            ),
            isDisplayable = isDisplayable,
            isOffline = menuOverride.isOfflineVariation(id),
            modifierGroups = modifierGroups.mapModifierGroups(
                variationId = id,
                basketItem = basketItem,
                dealGroupId = null,
                menuOverride = menuOverride
            ),
            dealGroups = dealGroups.mapDealGroups(
                domainItems = domainItems,
                basketItem = basketItem,
                menuOverride = menuOverride
            )
        )

    /**
     * Every group in a list is given the same variation id, basket item, deal group id and
     * override.
     */
    private fun List<DomainItemModifierGroup>.mapModifierGroups(
        variationId: String,
        basketItem: BasketItem?,
        dealGroupId: String?,
        menuOverride: MenuOverride?
    ): List<DisplayItemSelectorModifierGroup> = map { modifierGroup ->
        modifierGroup.mapModifierGroup(
            variationId = variationId,
            basketItem = basketItem,
            dealGroupId = dealGroupId,
            menuOverride = menuOverride
        )
    }

    /**
     * Auto-selection is worked out once and shared by the group quantity and every modifier
     * quantity, so the two always agree.
     */
    private fun DomainItemModifierGroup.mapModifierGroup(
        variationId: String,
        basketItem: BasketItem?,
        dealGroupId: String?,
        menuOverride: MenuOverride?
    ): DisplayItemSelectorModifierGroup =
        basketItem.findBasketModifierGroup(this, variationId, dealGroupId).let { basketModifierGroup ->
            val isAutoSelectable =
                isAutoSelectable()
            // Example: a group with one modifier and minChoices 2 gets quantity 2. A group with
            // two modifiers whose basket entries have quantities 1 and 1 gets quantity 2. With no
            // basket group, the quantity is 0.
            DisplayItemSelectorModifierGroup(
                id = id,
                name = name,
                minChoices = minChoices,
                maxChoices = maxChoices,
                quantity = countSelectedModifiers(
                    basketModifierGroup = basketModifierGroup,
                    groupMinChoices = minChoices,
                    isAutoSelected = isAutoSelectable
                ),
                isAutoSelected = isAutoSelectable,
                modifiers = modifiers.mapModifiers(
                    groupId = id,
                    groupMinChoices = minChoices,
                    basketModifierGroup = basketModifierGroup,
                    isAutoSelected = isAutoSelectable,
                    menuOverride = menuOverride,
                    dealGroupId = dealGroupId
                ),
                hasError = false
            )
        }

    /**
     * One display group per domain deal group. Unlike deal variations, none are dropped.
     */
    private fun List<DomainItemDealGroup>.mapDealGroups(
        domainItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ): List<DisplayItemSelectorDealGroup> = map { dealGroup ->
        dealGroup.mapDealGroup(
            domainItems = domainItems,
            basketItem = basketItem,
            menuOverride = menuOverride
        )
    }

    /**
     * Choices are counted from the basket per group, while each variation counts its own product
     * inside the same basket group.
     */
    private fun DomainItemDealGroup.mapDealGroup(
        domainItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ): DisplayItemSelectorDealGroup =
        DisplayItemSelectorDealGroup(
            id = id,
            name = name,
            numberOfChoices = numberOfChoices,
            quantity = countSelectedDealChoices(basketItem),
            isAutoSelected = isSingleUnmodifiedDealVariation(domainItems),
            hasError = false,
            variations = variations.mapDealVariations(
                dealGroup = this,
                domainItems = domainItems,
                basketItem = basketItem,
                menuOverride = menuOverride
            )
        )

    /**
     * Example: a group offering one variation that has no modifier groups is auto-selected. If
     * that variation has modifier groups, or the group offers two variations, it is not.
     */
    private fun DomainItemDealGroup.isSingleUnmodifiedDealVariation(domainItems: List<DomainItem>): Boolean =
        variations.size == 1 && domainItems.isVariationWithoutModifiers(variations[0].id)

    /**
     * Returns false when no item has a variation with this id. It is only
     * reached for deal groups with exactly one variation.
     */
    private fun List<DomainItem>.isVariationWithoutModifiers(variationId: String): Boolean =
        flatMap { it.variations }
            .filter { it.id == variationId }
            .map { it.modifierGroups.isEmpty() }
            .firstOrNull() ?: false

    /**
     * `mapNotNull` drops any deal variation whose id has no matching variation; that case is
     * logged in `mapDealVariation`.
     */
    private fun List<DomainItemDealVariation>.mapDealVariations(
        dealGroup: DomainItemDealGroup,
        domainItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ): List<DisplayItemSelectorDealVariation> = mapNotNull { dealVariation ->
        dealVariation.mapDealVariation(
            dealGroup = dealGroup,
            domainItems = domainItems,
            basketItem = basketItem,
            menuOverride = menuOverride
        )
    }

    /**
     * Name, description, prices and choice limits come from the deal variation. The id and
     * modifier groups come from the matching menu variation, and only the first match across all
     * items is used.
     */
    private fun DomainItemDealVariation.mapDealVariation(
        dealGroup: DomainItemDealGroup,
        domainItems: List<DomainItem>,
        basketItem: BasketItem?,
        menuOverride: MenuOverride?
    ): DisplayItemSelectorDealVariation? =
        domainItems.findVariation(id)
            .mapNotNull { item ->
                DisplayItemSelectorDealVariation(
                    id = item.id,
                    dealGroupId = dealGroup.id,
                    name = name,
                    description = description,
                    additionPrice = additionPrice,
                    minChoices = minChoices,
                    maxChoices = maxChoices,
                    quantity = dealGroup.countDealVariationQuantity(basketItem, id),
                    isDisplayable = dealGroup.isVariationSelectable(item),
                    isOffline = menuOverride.isOfflineVariation(id),
                    modifierGroups = item.modifierGroups.mapModifierGroups(
                        variationId = item.id,
                        basketItem = basketItem,
                        dealGroupId = dealGroup.id,
                        menuOverride = menuOverride
                    )
                )
            }.firstOrNull() ?: run {
            // The null return is what makes `mapDealVariations` leave this variation out of the
            // group.
            menuLogger.log("Deal variation not found $id")
            null
        }

    /**
     * Searches the variations of all supplied items, not only the item being shown, and can return
     * several matches for the same id.
     */
    private fun List<DomainItem>.findVariation(variationId: String) =
        flatMap { it.variations }.filter { it.id == variationId }

    /**
     * A null override, or one without offline variation ids, means nothing is offline.
     */
    private fun MenuOverride?.isOfflineVariation(variationId: String): Boolean =
        this?.offlineVariationIds?.any { it == variationId } ?: false

    /**
     * The single variation of a one-variation group is hidden only when it has modifier groups;
     * any variation in a multi-variation group is shown.
     */
    private fun DomainItemDealGroup.isVariationSelectable(currentDealVariation: DomainItemVariation) =
        variations.size > 1 || currentDealVariation.modifierGroups.isEmpty()

    /**
     * Returns the total quantity chosen in the first basket deal group with this group's id.
     */
    private fun DomainItemDealGroup.countSelectedDealChoices(basketItem: BasketItem?): Int =
        when {
            // A one-variation group counts as fully chosen even when the basket is empty.
            variations.size == 1 -> numberOfChoices
            // Otherwise an empty basket, or no matching basket deal group, counts as 0.
            basketItem == null -> 0
            else -> basketItem.dealGroups
                .filter { it.dealGroupId == id }
                .map { dealGroup -> dealGroup.products.sumOf { it.quantity } }
                .firstOrNull() ?: 0
        }

    /**
     * Example: a basket deal group holding products A×2 and B×1 gives 2 for A, 1 for B, and 0 for
     * any other id.
     */
    private fun DomainItemDealGroup.countDealVariationQuantity(
        basketItem: BasketItem?,
        variationId: String
    ): Int =
        when {
            // Matches `countSelectedDealChoices`, so a one-variation group and its only variation
            // report the same quantity.
            variations.size == 1 -> numberOfChoices
            basketItem == null -> 0
            else -> basketItem.dealGroups
                .filter { it.dealGroupId == id }
                .map { dealGroup ->
                    dealGroup.products
                        .firstOrNull { it.productId == variationId }?.quantity
                }.firstOrNull() ?: 0
        }

    /**
     * An item not in the basket shows quantity 1, the starting amount in the selector.
     */
    private val BasketItem?.basketQuantity: Int
        get() = this?.quantity ?: MIN_QUANTITY

    /**
     * Matching ignores case and unknown labels are dropped. Example: ["HOT", "spicy",
     * "Vegetarian"] gives Hot and Vegetarian.
     */
    private fun List<String>.mapLabels(): List<Labels.Type> =
        filter { it.lowercase(Locale.ROOT) in LABELS }
            .map {
                // The earlier filter leaves only the three known labels, so `else` can only be
                // "vegetarian".
                when (it.lowercase(Locale.ROOT)) {
                    "hot" -> Labels.Type.Hot
                    "alcohol" -> Labels.Type.Alcohol
                    else -> Labels.Type.Vegetarian
                }
            }

    /**
     * Both checks are made for every variation, so the basket product and an explicitly chosen id
     * can each mark a variation as selected.
     */
    private fun isVariationSelected(
        basketItem: BasketItem?,
        variationId: String,
        selectedVariationId: String?
    ): Boolean = basketItem?.productId == variationId || selectedVariationId == variationId

    // Looks in the item's own modifier groups first, then in the products of the matching deal group.
    private fun BasketItem?.findBasketModifierGroup(
        modifierGroup: DomainItemModifierGroup,
        variationId: String,
        dealGroupId: String?
    ): ModifierGroup? =
        this
            ?.modifierGroups?.firstOrNull { it.modifierGroupId == modifierGroup.id }
            ?: this
                ?.dealGroups?.filter { it.dealGroupId == dealGroupId }
                ?.flatMap { dealGroup ->
                    dealGroup.products.filter { product ->
                        product.productId == variationId
                    }
                }?.map { product ->
                    product.modifierGroups?.firstOrNull { it.modifierGroupId == modifierGroup.id }
                }?.firstOrNull()

    /**
     * Sums the quantities of every modifier the basket holds in this group; with no basket group
     * it returns 0.
     */
    private fun countSelectedModifiers(
        basketModifierGroup: ModifierGroup?,
        groupMinChoices: Int,
        isAutoSelected: Boolean
    ): Int =
        if (isAutoSelected) groupMinChoices
        else basketModifierGroup?.modifiers?.sumOf { it.quantity } ?: MIN_MODIFIER_QUANTITY

    /**
     * Every modifier in the group receives the same basket group and auto-selection flag, so each
     * looks up only its own entry.
     */
    private fun List<DomainItemModifier>.mapModifiers(
        groupId: String,
        groupMinChoices: Int,
        basketModifierGroup: ModifierGroup?,
        isAutoSelected: Boolean,
        menuOverride: MenuOverride?,
        dealGroupId: String?
    ): List<DisplayItemSelectorModifier> = map { modifier ->
        modifier.mapModifier(
            groupId = groupId,
            groupMinChoices = groupMinChoices,
            basketModifierGroup = basketModifierGroup,
            menuOverride = menuOverride,
            dealGroupId = dealGroupId,
            isAutoSelected = isAutoSelected
        )
    }

    /**
     * `dealGroupId` is null for an item's own modifiers and set for modifiers reached through a
     * deal variation.
     */
    private fun DomainItemModifier.mapModifier(
        groupId: String,
        groupMinChoices: Int,
        basketModifierGroup: ModifierGroup?,
        menuOverride: MenuOverride?,
        dealGroupId: String?,
        isAutoSelected: Boolean
    ): DisplayItemSelectorModifier =
        DisplayItemSelectorModifier(
            id = id,
            groupId = groupId,
            dealGroupId = dealGroupId,
            name = name,
            isOffline = menuOverride.isOfflineModifier(id),
            minChoices = minChoices,
            maxChoices = maxChoices,
            quantity = if (isAutoSelected) groupMinChoices else (
                    basketModifierGroup?.modifiers?.firstOrNull {
                        // A modifier missing from the basket group, or a missing group, gets
                        // quantity 0.
                        it.modifierId == id
                    }?.quantity ?: MIN_MODIFIER_GROUP_QUANTITY
                    ),
            additionalPrice = additionalPrice
        )

    // A group with a single required modifier is selected automatically.
    private fun DomainItemModifierGroup.isAutoSelectable(): Boolean =
        modifiers.size == 1 && minChoices > 0

    /**
     * Offline modifiers are matched by exact id, and a null override means nothing is offline.
     */
    private fun MenuOverride?.isOfflineModifier(modifierId: String): Boolean =
        this?.offlineModifierIds?.contains(modifierId) ?: false

    /**
     * Variation prices of 0 or below, and prices not below the item price, are ignored. Example:
     * item 10.0 with variations 0, 8.5 and 12.0 gives 8.5; with only 0 and 12.0 it gives 10.0.
     */
    private fun List<DisplayItemSelectorVariation>.cheapestVariationPrice(
        itemPrice: Double
    ): Double = filter { it.basePrice > 0 && it.basePrice < itemPrice }
        .minByOrNull(DisplayItemSelectorVariation::basePrice)
        ?.basePrice ?: itemPrice

    /**
     * Defaults used when basket data is missing, the image sources counted as dish images, and the
     * label names the selector can show.
     */
    companion object {
        /**
         * Quantity shown for an item that is not in the basket.
         */
        private const val MIN_QUANTITY = 1
        private const val MIN_MODIFIER_QUANTITY = 0
        /**
         * Both modifier fallbacks are 0: one is used for a group total and the other for a single
         * modifier.
         */
        private const val MIN_MODIFIER_GROUP_QUANTITY = MIN_MODIFIER_QUANTITY
        /**
         * Compared exactly and case-sensitively with each image's source.
         */
        private const val CLOUDINARY = "Cloudinary"
        private const val CLOUDINARY_V2 = "Cloudinaryv2"
        /**
         * Kept lowercase because `mapLabels` lowercases each label before the lookup.
         */
        private val LABELS = setOf("hot", "alcohol", "vegetarian")
    }
}

/**
 * A basket product or deal as the item selector reads it.
 */
private data class BasketItem(
    val productId: String,
    val quantity: Int,
    val basketProductIds: List<String>,
    val modifierGroups: List<com.renvalio.basketapi.network.model.response.ModifierGroup>?,
    val dealGroups: List<com.renvalio.basketapi.network.model.response.DealGroup>
)
