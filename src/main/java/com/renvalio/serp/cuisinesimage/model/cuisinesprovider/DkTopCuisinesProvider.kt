/*
 * Supplies a hard-coded list of cuisine SEO names as a Model.TopCuisinesProvider, the type
 * PersonalisedTopCuisinesExperimentHandler falls back to.
 */
package com.renvalio.serp.cuisinesimage.model.cuisinesprovider

import com.renvalio.serp.screen.model.Model

internal class DkTopCuisinesProvider : Model.TopCuisinesProvider {

    /**
     * Twenty entries in this order; listOf builds a new list each time the getter is read.
     */
    override val topCuisinesSeoNames: List<String>
        get() = listOf(
            "italiensk",
            "sushi",
            "indisk",
            "thai",
            "kinesisk",
            "amerikansk",
            "japansk",
            "pizza",
            "dansk",
            "burger",
            "sandwich-og-bagels",
            "mexikansk",
            "vietnamesisk",
            "premium-og-gourmet",
            "grill",
            "kebab",
            "tyrkisk",
            "bbq",
            "caf\u00e9mad",
            "vegansk"
        )
}
