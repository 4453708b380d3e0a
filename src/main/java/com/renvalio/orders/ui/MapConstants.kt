/*
 * Icon anchor offsets and the map zoom range bounds, kept as shared constants.
 */
package com.renvalio.orders.ui

object MapConstants {
    const val DEFAULT_ICON_ANCHOR_OFFSET = 0.5f
    const val DRIVER_ICON_ANCHOR_OFFSET = 1.0f
    const val MAP_ZOOM_MAX = 18.0f
    const val MAP_ZOOM_MIN = 10.0f
}
