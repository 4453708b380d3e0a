/*
 * Where the map's position came from, and CheckoutMapTracker must map each constant to a tracking
 * name.
 */
package com.renvalio.checkout.ui.nativecheckout.tracking

enum class MapPositionSource {
    GOOGLE_GEOCODING,
    LOQATE_FIND,
    LOQATE_GEOCODING,
    DEFAULT_MAP_LOCATION,
    UNKNOWN,
}
