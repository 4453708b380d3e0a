/*
 * Holds the Gson-mapped reorder attributes for one entry: its rank, its quantity, and the deal and
 * modifier groups it carried.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("Rank") val rank: Int,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("DealGroups") val dealGroups: List<ReorderDealGroup>,
    @SerializedName("ModifierGroups") val modifierGroups: List<ReorderModifierGroup>
)
