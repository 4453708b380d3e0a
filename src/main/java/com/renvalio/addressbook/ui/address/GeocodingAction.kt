/*
 * Either geocode at a given accuracy, or skip geocoding.
 */
package com.renvalio.addressbook.ui.address

sealed class GeocodingAction {
    data class Geocode(val accuracy: Accuracy) : GeocodingAction()
    object DoNothing : GeocodingAction()
}
