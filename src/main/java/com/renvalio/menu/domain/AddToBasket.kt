/*
 * Bundles the restaurant, menu group, service type, location and basket changes for one
 * add-to-basket request.
 */
package com.renvalio.menu.domain

import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.domain.model.ServiceType

data class AddToBasket(
    val restaurantSeoName: String,
    val menuGroupId: String,
    val serviceType: ServiceType,
    val postcode: String,
    val latitude: Double?,
    val longitude: Double?,
    val basketChanges: List<BasketChanges>
)
