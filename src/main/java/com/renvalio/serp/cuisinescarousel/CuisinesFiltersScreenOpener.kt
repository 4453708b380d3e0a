/*
 * Callback the see-more card uses to open the full cuisine filters screen.
 */
package com.renvalio.serp.cuisinescarousel

interface CuisinesFiltersScreenOpener {
    fun openCuisinesFiltersScreen()
}
