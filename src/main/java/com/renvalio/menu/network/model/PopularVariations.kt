/*
 * Pairs a menu group id with a list of variation id strings, both parsed by Gson.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class PopularVariations(
    @SerializedName("MenuGroupId")
    val menuGroupId: String,
    @SerializedName("VariationIds")
    val variationIds: List<String>
)
