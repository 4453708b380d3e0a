/*
 * Models one menu variation read by Gson from capitalised JSON keys. Nullable fields stay private
 * and are exposed through non-null getters.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Variation(
    @SerializedName("Id") val id: String,
    @SerializedName("Name") private val _name: String?,
    @SerializedName("Type") val type: VariationType,
    @SerializedName("BasePrice") val basePrice: Double,
    @SerializedName("MenuGroupIds") val menuGroupIds: List<String>,
    @SerializedName("ModifierGroupsIds") private val _modifierGroupsIds: List<String>?,
    @SerializedName("DealGroupsIds") private val _dealGroupsIds: List<String>?
) {
    /**
     * Each getter applies its default on every read: a missing "Name" gives "", and missing id
     * lists give empty lists.
     */
    val name: String
        get() = _name ?: ""
    val modifierGroupsIds: List<String>
        get() = _modifierGroupsIds ?: listOf()
    val dealGroupsIds: List<String>
        get() = _dealGroupsIds ?: listOf()
}
