/*
 * Implements Model.TopCuisinesProvider with a hard-coded list of cuisine SEO names, the list type
 * the top cuisines handler falls back to.
 */
package com.renvalio.serp.cuisinesimage.model.cuisinesprovider

import com.renvalio.serp.screen.model.Model

internal class UKTopCuisinesProvider : Model.TopCuisinesProvider {

    /**
     * Twenty-two entries, two more than the handler's personalised maximum of 20; a new list is
     * built on every read.
     */
    override val topCuisinesSeoNames: List<String>
        get() = listOf(
            "chinese",
            "indian",
            "pizza",
            "kebabs",
            "fish-and-chips",
            "chicken",
            "desserts",
            "curry",
            "italian",
            "burgers",
            "thai",
            "caribbean",
            "breakfast",
            "japanese",
            "american",
            "turkish",
            "peri-peri",
            "mexican",
            "sushi",
            "lebanese",
            "grill",
            "english"
        )
}
