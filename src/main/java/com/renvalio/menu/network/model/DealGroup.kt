/*
 * Holds one deal group parsed by Gson, with each field filled from the JSON key named in its
 * SerializedName.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class DealGroup(
    @SerializedName("Id") val id: String,
    @SerializedName("NumberOfChoices") val numberOfChoices: Int,
    @SerializedName("DealItemVariations") val dealItemVariations: List<DealItemVariation>,
    @SerializedName("Name") private val _name: String?
) {
    /**
     * A null or missing Name reads as an empty string.
     */
    val name: String get() = _name.orEmpty()
}
