/*
 * Declares four geolocation accuracy levels, from DISABLED to ROOFTOP_ACCURACY.
 */
package com.renvalio.checkout.ui.nativecheckout.model

enum class GeolocationAccuracy {
    DISABLED, BEST_EFFORT, ANY, ROOFTOP_ACCURACY
}
