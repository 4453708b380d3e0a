/*
 * Maps the JSON strings Variation, NoVariation and Unknown to these constants through Gson.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

enum class CrossSellVariationType {
    @SerializedName("Variation")
    VARIATION,

    @SerializedName("NoVariation")
    NO_VARIATION,

    @SerializedName("Unknown")
    UNKNOWN
}
