/*
 * Supplies fixed cuisine SEO names as a Model.TopCuisinesProvider, the source the top cuisines
 * handler uses without personalisation.
 */
package com.renvalio.serp.cuisinesimage.model.cuisinesprovider

import com.renvalio.serp.screen.model.Model

internal class NoTopCuisinesProvider : Model.TopCuisinesProvider {

    /**
     * Twenty entries in this order; listOf builds a new list each time the getter is read.
     */
    override val topCuisinesSeoNames: List<String>
        get() = listOf(
            "indisk",
            "asiatisk-mat",
            "pizza",
            "kebab",
            "hamburger",
            "sushi",
            "italiensk",
            "thai",
            "kina",
            "bbq",
            "amerikansk",
            "pakistan",
            "mexikansk",
            "norge",
            "vietnamesisk",
            "halal",
            "gourmet",
            "vegansk-mat",
            "vegetarmat",
            "baguetter"
        )
}
