/*
 * Gson-mapped menu category that lists its item ids and its promotion flags.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Description") private val _description: String? = "",
    @SerializedName("Preview") val preview: String,
    @SerializedName("Buy1Get1Free") val buy1Get1Free: Boolean,
    @SerializedName("Buy1Get1HalfPrice") val buy1Get1HalfPrice: Boolean,
    @SerializedName("ItemIds") val itemIds: List<String>
) {
    /**
     * A null Description, whether the JSON sent null or left the key out, reads here as an empty
     * string.
     */
    val description: String
        get() = _description ?: ""
}
