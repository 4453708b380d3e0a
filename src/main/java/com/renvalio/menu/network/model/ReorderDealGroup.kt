/*
 * Groups ReorderDealVariation entries under one id, which Gson reads from "Id" and "Variations".
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class ReorderDealGroup(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Variations")
    val variations: List<ReorderDealVariation>
)
