/*
 * Two callbacks: show map validation, or complete checkout with a validated location.
 */
package com.renvalio.checkout.ui.nativecheckout

import com.renvalio.location.api.model.domain.Location

interface MapValidationHandler {
    fun completeCheckoutWithValidatedLocation(location: Location)
    fun showMapValidation()
}
