/*
 * Bundles the basket, restaurant, customer and service type identifiers used to request payment
 * options.
 */
package com.renvalio.checkout.api.model

import com.renvalio.checkout.api.service.model.request.ServiceType

data class PaymentOptionsRequest(
    val basketId: String,
    val restaurantId: String,
    val customerId: String,
    val customerEmail: String,
    val serviceType: ServiceType
)
