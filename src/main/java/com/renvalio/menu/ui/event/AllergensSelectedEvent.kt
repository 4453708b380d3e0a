/*
 * Carries a phone number and an allergen URL as plain strings in a UiEvent.
 */
package com.renvalio.menu.ui.event

data class AllergensSelectedEvent(val phoneNumber: String, val allergenUrl: String) : UiEvent()
