/*
 * A two-way choice of whether a geocode error is shown.
 */
package com.renvalio.addressbook.ui.address

sealed class DisplayGeocodeErrorAction {
    object Show : DisplayGeocodeErrorAction()
    object DoNotShow : DisplayGeocodeErrorAction()
}
