/*
 * The contract a map validation screen implements. MapModeBinder and MyLocationDataBinder drive it
 * through this interface, setting map appearance, toggle and my-location state, and reporting
 * tracking events.
 */
package com.renvalio.checkout.ui.mapvalidation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.renvalio.checkout.ui.nativecheckout.tracking.MapMode
import com.renvalio.checkout.ui.nativecheckout.widgets.ToggleViewEnabledState
import com.renvalio.location.api.model.domain.Location

interface MapValidationView {
    fun setContentDescription(@StringRes description: Int)
    fun setPinAsset(@DrawableRes pin: Int)
    /**
     * MapModeBinder passes GoogleMap map type constants here, namely MAP_TYPE_NORMAL or
     * MAP_TYPE_HYBRID.
     */
    fun setMapType(type: Int)
    fun setMapModeToggle(toState: ToggleViewEnabledState)
    fun trackOnSwitch(mode: MapMode)
    fun setMyLocationButton(isSelected: Boolean)
    fun onMyLocationButtonClick()
    fun setMyLocationLoading(isLoading: Boolean)
    fun setMyLocation(location: Location)
    fun trackRejectLocationPermission()
    fun trackAcceptLocationPermission()
}
