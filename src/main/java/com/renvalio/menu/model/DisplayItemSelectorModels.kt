package com.renvalio.menu.model

/**
 * One variation of the item in the item selector, with its modifier and deal groups.
 */
data class DisplayItemSelectorVariation(
    val id: String,
    val name: String,
    val basePrice: Double,
    val isSelected: Boolean,
    val isDisplayable: Boolean,
    val isOffline: Boolean,
    val modifierGroups: List<DisplayItemSelectorModifierGroup>,
    val dealGroups: List<DisplayItemSelectorDealGroup>
)

/**
 * A group of options of a variation, such as toppings; quantity is how many are chosen.
 */
data class DisplayItemSelectorModifierGroup(
    val id: String,
    val name: String,
    val minChoices: Int,
    val maxChoices: Int,
    val quantity: Int,
    val isAutoSelected: Boolean,
    val modifiers: List<DisplayItemSelectorModifier>,
    val hasError: Boolean
)

/**
 * One option of a modifier group.
 */
data class DisplayItemSelectorModifier(
    val id: String,
    val groupId: String,
    val dealGroupId: String?,
    val name: String,
    val isOffline: Boolean,
    val minChoices: Int,
    val maxChoices: Int,
    val quantity: Int,
    val additionalPrice: Double
)

/**
 * A group of a deal, from which numberOfChoices variations are picked.
 */
data class DisplayItemSelectorDealGroup(
    val id: String,
    val name: String,
    val numberOfChoices: Int,
    val quantity: Int,
    val isAutoSelected: Boolean,
    val hasError: Boolean,
    val variations: List<DisplayItemSelectorDealVariation>
)

/**
 * A variation that can be picked in a deal group, with its own modifier groups.
 */
data class DisplayItemSelectorDealVariation(
    val id: String,
    val dealGroupId: String,
    val name: String,
    val description: String?,
    val additionPrice: Double,
    val minChoices: Int,
    val maxChoices: Int,
    val quantity: Int,
    val isDisplayable: Boolean,
    val isOffline: Boolean,
    val modifierGroups: List<DisplayItemSelectorModifierGroup>
)

/**
 * The add or update button of the item selector.
 */
data class DisplayItemSelectorButton(
    val totalPrice: Double,
    val isQualified: Boolean,
    val isInEditMode: Boolean,
    val isEdited: Boolean,
    val isComplex: Boolean
)

/**
 * The offers of the item's category that the item selector's header tells about.
 */
data class DisplayItemSelectorOffers(
    val hasBogofOffer: Boolean,
    val hasBogohpOffer: Boolean
)
