/*
 * Wraps the JSON "Data" array, which Gson turns into the ReorderVariation list.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class ReorderVariations(
    @SerializedName("Data")
    val reorderVariations: List<ReorderVariation>
)
