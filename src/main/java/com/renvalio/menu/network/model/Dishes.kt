package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

/**
 * The dish showcase recommendations of a menu, grouped in themes.
 */
data class Dishes(
    @SerializedName("themes") val themes: List<Theme>
) {
    data class Theme(
        @SerializedName("recommendations") val recommendations: List<Recommendation>
    )

    data class Recommendation(
        @SerializedName("productId") val productId: String,
        @SerializedName("type") val type: String?
    )
}
