/*
 * Gson-parsed details for an item, holding its deal groups, modifier groups and modifier sets as
 * three lists.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class ItemDetails(
    @SerializedName("DealGroups") val dealGroups: List<DealGroup>,
    @SerializedName("ModifierGroups") val modifierGroups: List<ModifierGroup>,
    @SerializedName("ModifierSets") val modifierSets: List<ModifierSet>
)
