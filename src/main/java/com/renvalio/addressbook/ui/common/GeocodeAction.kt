/*
 * Whether addresses are geocoded. IntentMapper picks Geocode when the validation extra is true.
 */
package com.renvalio.addressbook.ui.common

sealed class GeocodeAction {
    object Geocode : GeocodeAction()
    object DoNothing : GeocodeAction()
}
