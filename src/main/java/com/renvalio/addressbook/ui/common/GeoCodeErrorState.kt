/*
 * Whether the geocode error is shown or hidden. Both are data-free singletons.
 */
package com.renvalio.addressbook.ui.common

sealed class GeoCodeErrorState {
    object Show : GeoCodeErrorState()
    object Hide : GeoCodeErrorState()
}
