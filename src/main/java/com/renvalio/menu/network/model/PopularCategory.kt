/*
 * Holds a popular category whose Items array Gson parses into PopularVariations entries.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class PopularCategory(
    @SerializedName("Items")
    val popularVariations: List<PopularVariations>
)
