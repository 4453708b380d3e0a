/*
 * Implements Model.TopCuisinesProvider with a fixed list of cuisine SEO names for the
 * non-personalised path of the top cuisines handler.
 */
package com.renvalio.serp.cuisinesimage.model.cuisinesprovider

import com.renvalio.serp.screen.model.Model

internal class EsTopCuisinesProvider : Model.TopCuisinesProvider {

    /**
     * Twenty-one entries, one more than the handler's personalised maximum of 20; a fresh list is
     * created on every read.
     */
    override val topCuisinesSeoNames: List<String>
        get() = listOf(
            "china",
            "sushi",
            "pizza",
            "hamburguesas",
            "italiana",
            "kebab",
            "espanola",
            "india",
            "turca",
            "americana",
            "mexicana",
            "japonesa",
            "tailandesa",
            "pollo",
            "bocadillos-wraps",
            "casera",
            "medio-oriente",
            "argentina",
            "peruana",
            "vegetariana",
            "comida-sana"
        )
}
