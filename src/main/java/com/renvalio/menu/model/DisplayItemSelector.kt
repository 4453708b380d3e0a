/*
 * Defines a closed set of immutable row types. Each is a data class that carries its own stableId,
 * so a `when` over DisplayItemSelector can cover every case exhaustively.
 */
package com.renvalio.menu.model

import com.renvalio.menu.network.model.ImageSource
import com.renvalio.menu.ui.widget.Labels

sealed class DisplayItemSelector {

    /**
     * Every subclass overrides this as a constructor parameter with no default, so each row must
     * be given an id when it is built.
     */
    abstract val stableId: Long

    /**
     * The description is nullable and may be absent, while every other field is required.
     */
    data class Header(
        val displayItemOffers: DisplayItemSelectorOffers,
        val name: String,
        val description: String?,
        val labels: List<Labels.Type>,
        val basePrice: Double,
        val hasVariablePrice: Boolean,
        val restaurantId: String,
        val images: List<ImageSource>,
        val isComplex: Boolean,
        override val stableId: Long
    ) : DisplayItemSelector()

    data class VariationHeader(
        val name: String,
        val price: Double,
        val numberOfChoices: Int,
        val quantity: Int,
        val isComplete: Boolean,
        val isAutoSelected: Boolean,
        val showErrorPrompt: Boolean,
        override val stableId: Long
    ) : DisplayItemSelector()

    data class Variation(
        val id: String,
        val name: String,
        val price: Double,
        val isSelected: Boolean,
        val isOffline: Boolean,
        val showErrorPrompt: Boolean,
        override val stableId: Long
    ) : DisplayItemSelector()

    /**
     * The constructor does not check that minChoices is at most maxChoices, or that quantity falls
     * inside that range.
     */
    data class ModifierHeader(
        val id: String,
        val surtitle: String,
        val name: String,
        val price: Double,
        val minChoices: Int,
        val maxChoices: Int,
        val quantity: Int,
        val isComplete: Boolean,
        val isAutoSelected: Boolean,
        val showErrorPrompt: Boolean,
        override val stableId: Long
    ) : DisplayItemSelector()

    /**
     * Links to its own group through groupId and, optionally, to a deal through the nullable
     * dealGroupId.
     */
    data class Modifier(
        val id: String,
        val groupId: String,
        val dealGroupId: String?,
        val name: String,
        val price: Double,
        val minChoices: Int,
        val maxChoices: Int,
        val quantity: Int,
        val isAutoSelected: Boolean,
        val isSingleSelection: Boolean,
        val isOffline: Boolean,
        val showErrorPrompt: Boolean,
        override val stableId: Long
    ) : DisplayItemSelector()

    /**
     * Unlike Modifier, this class requires a non-null dealGroupId.
     */
    data class DealVariation(
        val id: String,
        val dealGroupId: String,
        val name: String,
        val description: String,
        val price: Double,
        val minChoices: Int,
        val maxChoices: Int,
        val quantity: Int,
        val isAutoSelected: Boolean,
        val isOffline: Boolean,
        val showErrorPrompt: Boolean,
        override val stableId: Long
    ) : DisplayItemSelector()

    data class QuantityModifier(
        val quantity: Int,
        val isComplexItemInBasket: Boolean,
        override val stableId: Long
    ) : DisplayItemSelector()

    /**
     * Its only field is stableId, so under data-class equality two reminders with the same id are
     * equal.
     */
    data class MissingItemReminder(
        override val stableId: Long
    ) : DisplayItemSelector()

    /**
     * Holds only an editing flag beside its id.
     */
    data class RemoveItem(
        val isEditing: Boolean,
        override val stableId: Long
    ) : DisplayItemSelector()
}
