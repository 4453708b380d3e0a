/*
 * Closed set of two service types, each with a fixed label.
 */
package com.renvalio.checkout.api.service.model.request

sealed class ServiceType(val label: String) {

    object Delivery : ServiceType("Delivery")

    object Collection : ServiceType("Collection")

}
