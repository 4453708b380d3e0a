/*
 * Gson-mapped meal accessory that also acts as a SummaryItemLine, exposing its name, price,
 * quantity and mutable view type through that interface.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class MealAccessory(
    @SerializedName("accessoryId") val accessoryId: String,
    @SerializedName("name") val name: String,
    @SerializedName("unitPrice") val unitPrice: Double,
    @SerializedName("quantity") val quantity: Int,
    var itemViewType: Int
) : SummaryItemLine {
    override val itemLineName: String
        get() = name

    /**
     * Reports the unit price alone, not the unit price multiplied by quantity.
     */
    override val itemLinePrice: Double
        get() = unitPrice

    override val itemLineQuantity: Int
        get() = quantity

    override val itemLineType: Int
        get() = itemViewType
}
