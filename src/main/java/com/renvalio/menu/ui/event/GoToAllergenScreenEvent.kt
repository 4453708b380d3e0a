/*
 * NavigationEvent carrying a phone number, allergen URL and AllergensType, with value equality
 * over all three.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.AllergensType

internal data class GoToAllergenScreenEvent(
    val phoneNumber: String,
    val allergenUrl: String,
    val type: AllergensType,
) : NavigationEvent()
