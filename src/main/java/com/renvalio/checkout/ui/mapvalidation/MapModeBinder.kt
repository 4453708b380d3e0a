/*
 * Switches the map validation screen between a road look and a satellite look. Each look sets
 * three things together: the GoogleMap map type, the pin drawable and the toggle's content
 * description. bind sets up the first state and also positions the toggle. onSwitch reacts to a
 * toggle the user has already moved, so it only applies the look and records a tracking event.
 */
package com.renvalio.checkout.ui.mapvalidation

import com.google.android.gms.maps.GoogleMap
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures
import com.renvalio.checkout.ui.nativecheckout.tracking.MapMode
import com.renvalio.checkout.ui.nativecheckout.widgets.ToggleViewEnabledState

import javax.inject.Inject

class MapModeBinder @Inject constructor(
    val nativeCheckoutFeatures: NativeCheckoutFeatures
) {
    private fun showRoadMap(view: MapValidationView) {
        view.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        view.setPinAsset(R.drawable.ic_location_pin)
        view.setContentDescription(R.string.map_mode_toggle_road_content_description)
    }

    private fun showSatelliteMap(view: MapValidationView) {
        view.setMapType(GoogleMap.MAP_TYPE_HYBRID)
        view.setPinAsset(R.drawable.ic_location_pin_inverted)
        view.setContentDescription(R.string.map_mode_toggle_satellite_content_description)
    }

    /**
     * Restores a saved map mode, or falls back to a feature flag when nothing is saved. A non-null
     * value other than NORMAL or HYBRID matches no branch, so the view is left unchanged.
     */
    fun bind(view: MapValidationView, mapMode: Int?) {
        when (mapMode) {
            GoogleMap.MAP_TYPE_NORMAL -> {
                showRoadMap(view)
                view.setMapModeToggle(ToggleViewEnabledState.FIRST)
            }

            GoogleMap.MAP_TYPE_HYBRID -> {
                showSatelliteMap(view)
                view.setMapModeToggle(ToggleViewEnabledState.SECOND)
            }

            // With no saved mode, the default follows the flag: satellite when
            // shouldInitialiseInSatelliteMode returns true, road otherwise.
            null -> {
                if (!nativeCheckoutFeatures.shouldInitialiseInSatelliteMode()) {
                    showRoadMap(view)
                    view.setMapModeToggle(ToggleViewEnabledState.FIRST)
                } else {
                    showSatelliteMap(view)
                    view.setMapModeToggle(ToggleViewEnabledState.SECOND)
                }
            }
        }
    }

    /**
     * Every state other than FIRST, including SECOND, is treated as satellite.
     */
    fun onSwitch(toState: ToggleViewEnabledState, view: MapValidationView) {
        return when (toState) {
            ToggleViewEnabledState.FIRST -> {
                showRoadMap(view)
                view.trackOnSwitch(MapMode.NORMAL)
            }

            else -> {
                showSatelliteMap(view)
                view.trackOnSwitch(MapMode.SATELLITE)
            }
        }
    }

}
