/*
 * Holds added, removed and updated deal entries as nullable lists, which Gson writes under the
 * keys Added, Removed and Updated.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName

data class DealActions(
    @SerializedName("Added")
    val added: List<AddDeal>?,
    @SerializedName("Removed")
    val removed: List<Remove>?,
    @SerializedName("Updated")
    val updated: List<UpdateDeal>?
)
