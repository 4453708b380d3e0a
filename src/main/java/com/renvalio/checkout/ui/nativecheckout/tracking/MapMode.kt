/*
 * Map display layers, where CheckoutMapTracker maps NORMAL to layer_road and SATELLITE to
 * layer_satellite.
 */
package com.renvalio.checkout.ui.nativecheckout.tracking

enum class MapMode {
    NORMAL, SATELLITE
}
