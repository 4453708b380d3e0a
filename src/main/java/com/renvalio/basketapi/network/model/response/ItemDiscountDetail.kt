/*
 * Gson response model grouping the per-product item discounts with the title, header and
 * description text sent alongside them.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the nullable modifier groups inside each ItemDiscount, itemDiscounts is declared
 * non-nullable.
 */
data class ItemDiscountDetail(
    @SerializedName("ItemDiscounts")
    val itemDiscounts: List<ItemDiscount>,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Header")
    val header: String,
    @SerializedName("Description")
    val description: String
)
