/*
 * The two variation kinds, read by Gson from "Variation" and "NoVariation".
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

enum class VariationType {
    @SerializedName("Variation")
    VARIATION,
    @SerializedName("NoVariation")
    NO_VARIATION
}
