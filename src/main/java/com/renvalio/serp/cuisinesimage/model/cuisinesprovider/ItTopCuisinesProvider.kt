/*
 * Implements Model.TopCuisinesProvider with a constant list of cuisine SEO names for use when top
 * cuisines are not personalised.
 */
package com.renvalio.serp.cuisinesimage.model.cuisinesprovider

import com.renvalio.serp.screen.model.Model

internal class ItTopCuisinesProvider : Model.TopCuisinesProvider {

    /**
     * Twenty entries in this order; each read of the getter builds a new list.
     */
    override val topCuisinesSeoNames: List<String>
        get() = listOf(
            "pizza",
            "cinese",
            "giapponese",
            "hamburger",
            "panini",
            "kebab",
            "indiano",
            "pollo",
            "americano",
            "dolci",
            "italiano",
            "gelato",
            "messicano",
            "piadine",
            "greco",
            "fritti",
            "sushi",
            "thailandese",
            "carne",
            "senza-glutine"
        )
}
