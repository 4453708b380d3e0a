/*
 * Turns domain menu items and the reorder list in a menu override into display favourites, ordered
 * by rank. Every variation of every item is first indexed by variation id. Each favourite is then
 * looked up in that index, and its price, description and offline flag are worked out from the
 * matched variation. Deal details come from the favourite's own variation, but a deal variation's
 * modifiers are resolved through the shared index using the deal variation's own id.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainItemVariation
import com.renvalio.menu.model.DisplayFavouriteItem
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.menu.network.model.ReorderDealGroup
import com.renvalio.menu.network.model.ReorderDealVariation
import com.renvalio.menu.network.model.ReorderModifierGroup
import com.renvalio.menu.network.model.ReorderVariation
import com.renvalio.menu.network.model.ReorderVariations
import javax.inject.Inject

internal class DisplayFavouriteItemsMapper @Inject constructor() {

    /**
     * Favourites are sorted by rank before mapping, so the output keeps rank order; favourites
     * whose id matches no indexed variation are dropped by mapNotNull.
     */
    fun map(domainItems: List<DomainItem>, menuOverride: MenuOverride): List<DisplayFavouriteItem> {
        val reorderVariations: ReorderVariations = menuOverride.reorderVariations
        val mappedDomainItems: Map<String, MapperDomainItem> = domainItems.buildVariationIndex()
        return reorderVariations.reorderVariations
            .sortedBy { it.attributes.rank }
            .mapNotNull { favourite ->
                mappedDomainItems[favourite.id]?.let { item ->
                    toDisplayItem(item, favourite, menuOverride, mappedDomainItems)
                }
            }
    }

    /**
     * Keyed by variation id, so one item with three variations yields three entries that share the
     * item's name, price and isComplex; if two variations share an id, associateBy keeps the last
     * one.
     */
    private fun List<DomainItem>.buildVariationIndex(): Map<String, MapperDomainItem> = flatMap { domainItem ->
        domainItem.variations.map { variation ->
            MapperDomainItem(
                id = variation.id,
                name = domainItem.name,
                price = domainItem.price,
                isComplex = domainItem.isComplex,
                variation = variation
            )
        }
    }.associateBy { it.id }

    private fun toDisplayItem(
        item: MapperDomainItem,
        favourite: ReorderVariation,
        override: MenuOverride,
        mappedDomainItems: Map<String, MapperDomainItem>
    ): DisplayFavouriteItem {
        // Built only from the favourite's own variation; it prices and names the top-level
        // modifiers, while deal variations build their own index through mapModifiersForVariation.
        val modifierIndex = item.variation.buildModifierIndex()

        // Selection always starts false, and the reorder deal and modifier groups pass through
        // unchanged.
        return DisplayFavouriteItem(
            id = favourite.id,
            name = item.name,
            price = calculateTotalPrice(favourite, item.variation.basePrice, modifierIndex, mappedDomainItems),
            quantity = favourite.attributes.quantity,
            description = buildDisplayName(favourite, item.variation.name, modifierIndex, mappedDomainItems),
            isOffline = favourite.isOffline(override),
            isComplex = item.isComplex,
            isSelected = false,
            dealGroups = favourite.attributes.dealGroups,
            modifierGroups = favourite.attributes.modifierGroups
        )
    }

    /**
     * Flattens every modifier group into one map by modifier id; a modifier id repeated across
     * groups keeps its last definition.
     */
    private fun DomainItemVariation.buildModifierIndex(): Map<String, MapperDomainModifier> = modifierGroups.flatMap { domainModifierGroup ->
        domainModifierGroup.modifiers.map { domainModifier ->
            MapperDomainModifier(
                id = domainModifier.id,
                name = domainModifier.name,
                price = domainModifier.additionalPrice
            )
        }
    }.associateBy { it.id }

    /**
     * The favourite is offline if its variation, any top-level modifier or any modifier inside its
     * deals is listed as offline; evaluation stops at the first true check.
     */
    private fun ReorderVariation.isOffline(override: MenuOverride) =
        isOfflineVariation(id, override.offlineVariationIds) ||
            hasOfflineModifiers(attributes.modifierGroups, override.offlineModifierIds) ||
            hasOfflineModifiersInDeals(attributes.dealGroups, override.offlineModifierIds)

    private fun isOfflineVariation(id: String, offlineVariationIds: List<String>): Boolean = id in offlineVariationIds

    /**
     * Returns false when there are no modifiers at all.
     */
    private fun hasOfflineModifiers(modifierGroups: List<ReorderModifierGroup>, offlineModifierIds: List<String>): Boolean =
        modifierGroups.flatMap { modifierGroup -> modifierGroup.modifiers }
            .let { modifiers -> modifiers.isNotEmpty() && modifiers.any { modifier -> modifier.id in offlineModifierIds } }

    /**
     * Collects the modifier groups of every variation in every deal group and applies the same
     * offline-modifier test to them.
     */
    private fun hasOfflineModifiersInDeals(dealGroups: List<ReorderDealGroup>, offlineModifierIds: List<String>) =
        dealGroups.flatMap { dealGroup -> dealGroup.variations }
            .flatMap { dealVariation -> dealVariation.modifierGroups }
            .let { modifierGroups -> hasOfflineModifiers(modifierGroups, offlineModifierIds) }

    /**
     * Quantity scales the whole sum. For example, a base price of 5.0, a modifier at 0.5 ordered
     * twice (1.0) and deals worth 2.0, at quantity 3, give (5.0 + 1.0 + 2.0) * 3 = 24.0.
     */
    private fun calculateTotalPrice(
        favourite: ReorderVariation,
        variationPrice: Double,
        mappedDomainModifiers: Map<String, MapperDomainModifier>,
        mappedDomainItems: Map<String, MapperDomainItem>
    ): Double =
        (variationPrice + modifierPrice(favourite.attributes.modifierGroups, mappedDomainModifiers) +
            dealGroupsPrice(favourite, mappedDomainItems)) * favourite.attributes.quantity

    /**
     * Empty parts are dropped before joining, so "Large", "Cheese, Ham" and "" become "Large,
     * Cheese, Ham".
     */
    private fun buildDisplayName(
        favourite: ReorderVariation,
        variationName: String,
        mappedDomainModifiers: Map<String, MapperDomainModifier>,
        mappedDomainItems: Map<String, MapperDomainItem>
    ): String =
        listOf(
            variationName,
            describeModifiers(favourite.attributes.modifierGroups, mappedDomainModifiers),
            describeDealGroups(favourite, mappedDomainItems)
        ).filter { it.isNotEmpty() }.joinToString(", ")

    /**
     * Modifiers missing from the index are skipped without error; the names are joined with the
     * default ", " separator.
     */
    private fun describeModifiers(
        modifierGroups: List<ReorderModifierGroup>,
        mappedDomainModifiers: Map<String, MapperDomainModifier>
    ): String = modifierGroups.flatMap { it.modifiers }
            .mapNotNull { reorderModifier ->
                mappedDomainModifiers[reorderModifier.id]?.name
            }
            .joinToString()

    /**
     * Produces one description per deal group and joins them with ", ".
     */
    private fun describeDealGroups(
        reorderVariation: ReorderVariation,
        domainItems: Map<String, MapperDomainItem>
    ): String = reorderVariation.attributes.dealGroups.joinToString { dealGroup ->
        describeDealGroup(dealGroup, domainItems, reorderVariation.id)
    }

    private fun describeDealGroup(
        dealGroup: ReorderDealGroup,
        domainItems: Map<String, MapperDomainItem>,
        reorderVariationId: String
    ): String = dealGroup.variations.joinToString(
        transform = { dealVariation ->
            describeDealVariation(dealVariation, domainItems, reorderVariationId)
        }
    )

    private fun describeDealVariation(
        dealVariation: ReorderDealVariation,
        domainItems: Map<String, MapperDomainItem>,
        reorderVariationId: String
    ): String {
        // The favourite's id is always in the index here, because toDisplayItem runs only for
        // matched favourites; if no deal variation in its deal groups has this id, the name is
        // empty.
        val variationName = domainItems[reorderVariationId]?.let { domainItem ->
            domainItem.variation
                .dealGroups
                .flatMap { it.variations }
                .filter { it.id == dealVariation.id }
                .map { it.name }
                .firstOrNull()
                .orEmpty()
        }
        // Modifiers of a deal variation are looked up by the deal variation's own id
        val modifierDisplay = describeModifiers(
            modifierGroups = dealVariation.modifierGroups,
            mappedDomainModifiers = mapModifiersForVariation(dealVariation.id, domainItems)
        )
        // Name and modifiers are separated by a space, so a deal variation without modifiers ends
        // in a trailing space.
        return "$variationName $modifierDisplay"
    }

    /**
     * Each known modifier adds its price times its ordered quantity, for example 0.5 * 2 = 1.0;
     * unknown ids add nothing, and an empty list sums to 0.0.
     */
    private fun modifierPrice(
        modifierGroups: List<ReorderModifierGroup>,
        mappedDomainModifiers: Map<String, MapperDomainModifier>
    ): Double =
        modifierGroups.flatMap { modifierGroup ->
            modifierGroup.modifiers
        }.mapNotNull { modifier ->
            with(mappedDomainModifiers) {
                this[modifier.id]?.let { domainModifier ->
                    domainModifier.price * modifier.quantity
                }
            }
        }.sum()

    /**
     * Adds the prices of all deal groups; a favourite without deals contributes 0.0.
     */
    private fun dealGroupsPrice(
        reorderVariation: ReorderVariation,
        domainItems: Map<String, MapperDomainItem>
    ): Double =
        reorderVariation.attributes.dealGroups.sumOf { dealGroup ->
            dealGroupPrice(dealGroup, reorderVariation.id, domainItems)
        }

    /**
     * Adds up the prices of the variations chosen in one deal group.
     */
    private fun dealGroupPrice(
        dealGroup: ReorderDealGroup,
        reorderVariationId: String,
        domainItems: Map<String, MapperDomainItem>
    ): Double =
        dealGroup.variations.sumOf { dealVariation ->
            dealVariationPrice(dealVariation, reorderVariationId, domainItems)
        }

    private fun dealVariationPrice(
        dealVariation: ReorderDealVariation,
        reorderVariationId: String,
        domainItems: Map<String, MapperDomainItem>
    ): Double {
        // The surcharge comes from the deal definitions on the favourite's own variation, using
        // the first match; it falls back to 0.0 when nothing matches.
        val additionPrice = domainItems[reorderVariationId]
            ?.variation
            ?.dealGroups
            ?.flatMap { it.variations }
            ?.filter { it.id == dealVariation.id }
            ?.map { it.additionPrice }
            ?.firstOrNull() ?: 0.0
        val modifierPrice = modifierPrice(
            modifierGroups = dealVariation.modifierGroups,
            mappedDomainModifiers = mapModifiersForVariation(dealVariation.id, domainItems)
        )
        // Only the surcharge is multiplied by the deal variation's quantity, because modifier
        // prices already include their own quantities. For example, a surcharge of 1.5 at quantity
        // 2 plus 0.5 in modifiers gives 3.5.
        return (additionPrice * dealVariation.quantity) +
            modifierPrice
    }

    /**
     * Looks up the deal variation as an ordinary variation in the global index; if it is not
     * there, the empty map gives its modifiers no price and no name.
     */
    private fun mapModifiersForVariation(
        dealVariationId: String,
        domainItems: Map<String, MapperDomainItem>
    ): Map<String, MapperDomainModifier> =
        domainItems[dealVariationId]?.variation?.buildModifierIndex().orEmpty()

    private data class MapperDomainModifier(
        val id: String,
        val name: String,
        val price: Double
    )

    /**
     * The id is the variation's id, while name, price and isComplex come from the parent item;
     * totals use the variation's base price instead of this price.
     */
    private data class MapperDomainItem(
        val id: String,
        val name: String,
        val price: Double,
        val isComplex: Boolean,
        val variation: DomainItemVariation
    )
}
