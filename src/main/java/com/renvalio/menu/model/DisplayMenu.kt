/*
 * Immutable value holding a restaurant's menu data for display: identity, cuisines, categories,
 * location, service details, allergen and licence info, offers and flags.
 */
package com.renvalio.menu.model

/**
 * Only logoUrl and override may be null, and the generated equals and copy cover all eighteen
 * properties.
 */
data class DisplayMenu(
    val restaurantName: String,
    val restaurantSeoName: String,
    val restaurantId: String,
    val restaurantPhoneNumber: String,
    val description: String,
    val logoUrl: String?,
    val cuisines: List<String>,
    val firstCuisineSeoName: String,
    val isNew: Boolean,
    val categories: List<DisplayCategory>,
    val location: DisplayLocation,
    val serviceInfo: DisplayServiceInfo,
    val allergenUrl: String,
    val alcoholLicenseId: String,
    val isHalal: Boolean,
    val isOffline: Boolean,
    val override: DisplayMenuOverride?,
    val offers: DisplayOffers
)
