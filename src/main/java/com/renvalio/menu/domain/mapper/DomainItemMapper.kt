/*
 * Converts network menu items and their shared detail tables into domain items for a single menu
 * group. map first builds a lookup of the variations tagged with that group, then keeps only items
 * that have at least one such variation and maps each of them. Price, variation lists and deal
 * choices are limited to variations found in that lookup. Modifier groups, modifier sets and deal
 * groups are resolved by id against ItemDetails, and an unresolved id throws
 * IllegalArgumentException. map catches that exception for each item separately, logs its message
 * and drops only that item.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainItemDealGroup
import com.renvalio.menu.domain.model.DomainItemDealVariation
import com.renvalio.menu.domain.model.DomainItemModifier
import com.renvalio.menu.domain.model.DomainItemModifierGroup
import com.renvalio.menu.domain.model.DomainItemVariation
import com.renvalio.menu.logger.MenuLogger
import com.renvalio.menu.network.model.DealItemVariation
import com.renvalio.menu.network.model.Item
import com.renvalio.menu.network.model.ItemDetails
import com.renvalio.menu.network.model.Items
import com.renvalio.menu.network.model.ModifierGroup
import com.renvalio.menu.network.model.Variation
import com.renvalio.menu.network.model.VariationType

import javax.inject.Inject

class DomainItemMapper @Inject constructor(private val menuLogger: MenuLogger) {

    /**
     * Holds the item text and variation name together, so a deal choice can be named and described
     * from its variation id alone.
     */
    private data class MapperVariation(
        val id: String,
        val itemName: String,
        val itemDescription: String,
        val variationName: String
    )

    // Variations of the given menu group, keyed by variation id
    private fun buildVariationMap(items: List<Item>, menuGroupId: String): Map<String, MapperVariation> {
        /**
         * Each variation in the group is paired with the name and description of the item that
         * owns it; variations outside the group are skipped entirely.
         */
        val itemVariations = items.flatMap { item ->
            val itemName = item.name
            val itemDescription = item.description
            item.variations
                .filter { it.menuGroupIds.contains(menuGroupId) }
                .map { MapperVariation(
                    id = it.id,
                    itemName = itemName,
                    itemDescription = itemDescription,
                    variationName = it.name
                ) }
        }
        /**
         * associateBy keeps the last entry for a repeated id, so when two items share a variation
         * id the later item's text wins.
         */
        return itemVariations.associateBy(MapperVariation::id)
    }

    private fun findModifierGroup(modifierGroupId: String, itemDetails: ItemDetails): ModifierGroup {
        // When several groups share an id, the first match is used.
        val modifierGroup = itemDetails.modifierGroups.find { it.id == modifierGroupId }
        return modifierGroup ?: throw java.lang.IllegalArgumentException("Modifier group not found $modifierGroupId")
    }

    private fun mapItem(item: Item, itemDetails: ItemDetails, variationsMap: Map<String, MapperVariation>): DomainItem =
        DomainItem(
            id = item.id,
            type = item.type,
            name = item.name,
            description = item.description,
            price = getLowestBasePrice(item, variationsMap),
            labels = item.labels,
            isComplex = hasMultipleOptions(item),
            variations = mapVariations(item, itemDetails, variationsMap),
            images = item.imageSources,
            hasVariablePrice = item.hasVariablePrice
        )

    private fun mapDealGroup(dealGroupId: String, itemDetails: ItemDetails, map: Map<String, MapperVariation>): DomainItemDealGroup {
        // A deal group matches only if at least one of its choices is a variation in this menu
        // group. If none match, the code below throws, and the whole item is dropped.
        val dealGroups = itemDetails.dealGroups.filter { it.id == dealGroupId &&
            it.dealItemVariations.any { dealItemVariation -> map[dealItemVariation.id] != null }
        }
        val domainDealGroups = dealGroups.map {
            DomainItemDealGroup(
                id = it.id,
                name = it.name,
                numberOfChoices = it.numberOfChoices,
                variations = mapDealVariations(it.dealItemVariations, map)
            )
        }
        // With duplicate matching ids, only the first deal group is kept.
        return domainDealGroups.firstOrNull()
            ?: throw IllegalArgumentException("Deal group incorrectly configured $dealGroupId")
    }

    private fun mapDealGroups(dealGroupIds: List<String>, itemDetails: ItemDetails, map: Map<String, MapperVariation>): List<DomainItemDealGroup> =
        dealGroupIds.map { mapDealGroup(it, itemDetails, map) }

    private fun getItemDescription(id: String, map: Map<String, MapperVariation>): String =
        map[id]?.itemDescription ?: ""

    /**
     * Joins the item and variation names with a space, so item "Burger" with variation "Large"
     * gives "Burger Large". mapDealVariations filters out unknown ids before calling this, so the
     * empty-string fallback is not reached from there.
     */
    private fun getItemAndVariationName(id: String, map: Map<String, MapperVariation>): String =
        map[id]?.let { "${it.itemName} ${it.variationName}" } ?: ""

    private fun mapDealVariations(dealVariations: List<DealItemVariation>, map: Map<String, MapperVariation>): List<DomainItemDealVariation> =
        dealVariations.filter { map[it.id] != null }.map {
            DomainItemDealVariation(
                id = it.id,
                name = getItemAndVariationName(it.id, map),
                description = getItemDescription(it.id, map),
                additionPrice = it.additionPrice,
                minChoices = it.minChoices,
                maxChoices = it.maxChoices
            )
        }

    /**
     * An item counts as complex when it has more than one variation, or when its first variation
     * refers to deal or modifier groups. A single variation with neither gives false.
     */
    private fun hasMultipleOptions(item: Item): Boolean = item.variations.size > 1 ||
        !item.variations[0].dealGroupsIds.isNullOrEmpty() ||
        !item.variations[0].modifierGroupsIds.isNullOrEmpty()

    private fun mapModifierSet(modifierSetId: String, itemDetails: ItemDetails): DomainItemModifier {
        val modifierSets = itemDetails.modifierSets
            .filter { it.id == modifierSetId }
        // Only the first set with a matching id is used. The domain modifier takes the nested
        // modifier's id, not the set's id.
        return modifierSets
            .map {
                DomainItemModifier(
                    it.modifier.id,
                    it.modifier.name,
                    it.modifier.minChoices,
                    it.modifier.maxChoices,
                    it.modifier.additionPrice
                )
            }.firstOrNull() ?: throw IllegalArgumentException("Modifier set not found $modifierSetId")
    }

    private fun mapModifierGroup(modifierGroupId: String, itemDetails: ItemDetails): DomainItemModifierGroup {
        val modifierGroup = findModifierGroup(modifierGroupId, itemDetails)
        val minChoices = modifierGroup.minChoices
        // Raises the maximum so it is never below the minimum: min 2 and max 0 give max 2.
        val maxChoices = Math.max(modifierGroup.maxChoices, minChoices)
        return DomainItemModifierGroup(
            modifierGroupId,
            modifierGroup.name,
            minChoices,
            maxChoices,
            mapModifiers(modifierGroup.modifiers, itemDetails)
        )
    }

    private fun mapModifierGroups(modifierGroupIds: List<String>, itemDetails: ItemDetails): List<DomainItemModifierGroup> =
        modifierGroupIds.map { mapModifierGroup(it, itemDetails) }
    private fun mapModifiers(modifiers: List<String>, itemDetails: ItemDetails): List<DomainItemModifier> =
        modifiers.map { mapModifierSet(it, itemDetails) }

    private fun getLowestBasePrice(item: Item, variationsMap: Map<String, MapperVariation>): Double =
        item.variations.filter{variationsMap[it.id] != null }.minByOrNull { it.basePrice }?.basePrice ?: 0.0

    private fun mapVariation(variation: Variation, itemDetails: ItemDetails, variationsMap: Map<String, MapperVariation>): DomainItemVariation =
        DomainItemVariation(
            id = variation.id,
            name = variation.name,
            basePrice = variation.basePrice,
            isDisplayable = variation.type == VariationType.VARIATION,
            modifierGroups = mapModifierGroups(variation.modifierGroupsIds, itemDetails),
            dealGroups = mapDealGroups(variation.dealGroupsIds, itemDetails, variationsMap)
        )

    private fun mapVariations(item: Item, itemDetails: ItemDetails, variationsMap: Map<String, MapperVariation>): List<DomainItemVariation> =
        item.variations
            .filter { variationsMap[it.id] != null }
            .map { mapVariation(it, itemDetails, variationsMap) }

    fun map(items: Items, itemDetails: ItemDetails, menuGroupId: String): List<DomainItem> {
        val variationsMap = buildVariationMap(items.items, menuGroupId)
        // Uses the same group test as buildVariationMap, so each kept item has at least one
        // variation in the lookup.
        val filteredItems = items.items.filter { it.variations.any { it.menuGroupIds.contains(menuGroupId) } }

        return filteredItems.mapNotNull {
            try {
                mapItem(it, itemDetails, variationsMap)
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is caught; other exceptions escape map. When the
                // message is null, nothing is logged, but the item is still dropped.
                e.message?.let { message -> menuLogger.log(message) }
                null
            }
        }
    }
}
