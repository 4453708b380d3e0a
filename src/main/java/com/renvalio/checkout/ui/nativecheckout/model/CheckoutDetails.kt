package com.renvalio.checkout.ui.nativecheckout.model

import com.renvalio.checkout.api.service.model.request.ServiceType

/**
 * @suppress
 */
data class CheckoutDetails(
    val name: String,
    val phoneNumber: String,
    val basketId: String,
    val orderNotes: String?,
    val serviceType: ServiceType?,
    val geolocationAccuracy: GeolocationAccuracy = GeolocationAccuracy.DISABLED
)
