package com.renvalio.menu.domain.model

/**
 * Detailed domain representation of a specific menu of a restaurant.
 */
data class DomainMenu(
    val menuVersion: String,
    val timeZone: String,
    val restaurantName: String,
    val restaurantSeoName: String,
    val restaurantId: String,
    val restaurantPhoneNumber: String,
    val restaurantLocation: DomainLocation,
    val menuGroupId: String,
    val description: String,
    val deliveryMenuStatus: MenuStatus,
    val collectionMenuStatus: MenuStatus,
    val logoUrl: String?,
    val schedules: DomainSchedules,
    val cuisines: List<DomainCuisine>,
    val serviceType: ServiceType,
    val supportedServiceTypes: List<ServiceType>,
    val categories: List<DomainCategory>,
    val tags: List<String>?,
    val isNew: Boolean,
    val itemsUrl: String,
    val itemDetailsUrl: String,
    val isOffline: Boolean,
    val isHalal: Boolean,
    val allergenUrl: String,
    val orderTime: String,
    val alcoholLicenseId: String
)
