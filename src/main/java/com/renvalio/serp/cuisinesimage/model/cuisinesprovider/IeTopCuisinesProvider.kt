/*
 * Provides a hard-coded set of cuisine SEO names through Model.TopCuisinesProvider, the kind of
 * list the top cuisines handler falls back to.
 */
package com.renvalio.serp.cuisinesimage.model.cuisinesprovider

import com.renvalio.serp.screen.model.Model

internal class IeTopCuisinesProvider : Model.TopCuisinesProvider {

    /**
     * Twenty entries in this order; listOf builds a new list each time the getter is read.
     */
    override val topCuisinesSeoNames: List<String>
        get() = listOf(
            "chinese",
            "pizza",
            "indian",
            "thai",
            "italian",
            "american",
            "traditional-chipper",
            "asian-fusion",
            "burgers",
            "japanese",
            "irish",
            "kebab",
            "healthy-choices",
            "mexican",
            "chicken",
            "sushi",
            "bbq",
            "international",
            "halal",
            "lebanese"
        )
}
