/*
 * Gson-mapped cross-sell product; its nullable JSON fields are read through getters that supply
 * defaults.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class CrossSellRecommendation(
    @SerializedName("productId") val productId: String,
    @SerializedName("imageUrl") val _imageUrl: String?,
    @SerializedName("name") val name: String,
    @SerializedName("basePrice") val price: Double,
    @SerializedName("isComplex") val isComplex: Boolean,
    @SerializedName("parentItemId") val parentItemId: String,
    @SerializedName("variationType") val variationType: CrossSellVariationType?,
    @SerializedName("isPromoted") private val _isPromoted: Boolean?,
    @SerializedName("description") private val _description: String?
) {
    /**
     * A null imageUrl yields an empty string, but _imageUrl stays public, so callers can still see
     * the raw null.
     */
    val imageUrl: String
        get() = _imageUrl ?: ""
    /**
     * A missing or null isPromoted counts as false.
     */
    val isPromoted: Boolean
        get() = _isPromoted ?: false
    val description: String
        get() = _description ?: ""
}
