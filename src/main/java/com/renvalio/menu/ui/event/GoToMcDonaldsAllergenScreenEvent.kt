/*
 * Navigation event carrying the allergen page URL for the allergen screen to open.
 */
package com.renvalio.menu.ui.event

data class GoToMcDonaldsAllergenScreenEvent(
    val allergenUrl: String
) : NavigationEvent()
