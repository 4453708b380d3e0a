/*
 * Turns checkout address-map and location-permission actions into analytics events. Each public
 * method builds one TrackingEvent with a type (Permission, Screen, SimpleV2 or Map) and
 * string-keyed data, then hands it straight to eventLogger.logEvent. Nothing is stored between
 * calls, so the methods can be called in any order. The Map events all carry map_name
 * confirm_address and take their figures from a MapTrackingData, whose MapPositionSource is turned
 * into a lowercase name by a private extension.
 */
package com.renvalio.checkout.ui.nativecheckout.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.utilities.formatting.Strings
import javax.inject.Inject

/**
 * Built through constructor injection, and the injected EventLogger is its only state.
 */
class CheckoutMapTracker @Inject constructor(val eventLogger: EventLogger) {

    /**
     * The accept and reject events differ only in the permissionResponse value, while the settings
     * event uses a permissionAction key instead.
     */
    fun sendAcceptLocationPermissionEvent() {
        eventLogger.logEvent(
                TrackingEvent.builder()
                        .setType("Permission")
                        .addData("permissionName", "Location")
                        .addData("permissionResponse", "Accepted")
                        .build(),
        )
    }

    fun sendSettingsOpenedEvent() {
        eventLogger.logEvent(
                TrackingEvent.builder()
                        .setType("Permission")
                        .addData("permissionName", "Location")
                        .addData("permissionAction", "click_settings")
                        .build(),
        )
    }

    fun sendRejectLocationPermissionEvent() {
        eventLogger.logEvent(
                TrackingEvent.builder()
                        .setType("Permission")
                        .addData("permissionName", "Location")
                        .addData("permissionResponse", "Rejected")
                        .build(),
        )
    }

    /**
     * Uses the same screen name as sendGeocodingQualityEvent, which ties both events to the
     * address-map screen.
     */
    fun sendScreenViewEvent() {
        eventLogger.logEvent(
                TrackingEvent.builder()
                        .setType("Screen")
                        .addData("screenName", "/checkout/confirm_address_map")
                        .build(),
        )
    }

    /**
     * The label is built from both scores as strings, accuracy first. With accuracy 8 and
     * matchScore 95, Strings.join receives "|" and the list ["8", "95"].
     */
    fun sendGeocodingQualityEvent(trackingData: GeocodingQualityData) {
        eventLogger.logEvent(
                TrackingEvent.builder()
                        .setType("SimpleV2")
                        .addData("screenName", "/checkout/confirm_address_map")
                        .addData("eventCategory", "system")
                        .addData("eventAction", "geocoding_quality")
                        .addData(
                                "eventLabel",
                                Strings.join(
                                        "|",
                                        listOf(trackingData.accuracy.toString(), trackingData.matchScore.toString()),
                                ),
                        )
                        .build(),
        )
    }

    /**
     * Sends the same fields as sendSubmitEvent and sendCancelEvent plus map_error, and it is the
     * only method that reads trackingData.error.
     */
    fun sendErrorEvent(trackingData: MapTrackingData) {
        eventLogger.logEvent(
                TrackingEvent.builder()
                        .setType("Map")
                        .addData("map_name", "confirm_address")
                        .addData("map_action", "error")
                        .addData("map_positionSource", trackingData.source.positionSourceName())
                        .addData("map_interactions", trackingData.interactions)
                        .addData("map_pinChangeDelta", trackingData.distanceMovedInMetres)
                        .addData("map_zoom", trackingData.zoom)
                        .addData("map_error", trackingData.error)
                        .build(),
        )
    }

    fun sendCancelEvent(trackingData: MapTrackingData) {
        eventLogger.logEvent(
                TrackingEvent.builder()
                        .setType("Map")
                        .addData("map_name", "confirm_address")
                        .addData("map_action", "cancel")
                        .addData("map_positionSource", trackingData.source.positionSourceName())
                        .addData("map_interactions", trackingData.interactions)
                        .addData("map_pinChangeDelta", trackingData.distanceMovedInMetres)
                        .addData("map_zoom", trackingData.zoom)
                        .build(),
        )
    }

    /**
     * Carries only the map name and action, with no position, zoom or interaction data.
     */
    fun sendMyLocationButtonClickedEvent() {
        eventLogger.logEvent(
                TrackingEvent.builder()
                        .setType("Map")
                        .addData("map_name", "confirm_address")
                        .addData("map_action", "click_geolocate")
                        .build(),
        )
    }

    /**
     * The when has no else branch, so adding a MapMode constant stops compilation until that
     * constant gets an action string here.
     */
    fun sendMapModeChangedEvent(mode: MapMode) {
        val action = when (mode) {
            MapMode.NORMAL -> "layer_road"
            MapMode.SATELLITE -> "layer_satellite"
        }
        eventLogger.logEvent(
                TrackingEvent.builder()
                        .setType("Map")
                        .addData("map_name", "confirm_address")
                        .addData("map_action", action)
                        .build(),
        )
    }

    /**
     * Shares its field set with sendCancelEvent, and only the map_action value differs.
     */
    fun sendSubmitEvent(trackingData: MapTrackingData) {
        eventLogger.logEvent(
                TrackingEvent.builder()
                        .setType("Map")
                        .addData("map_name", "confirm_address")
                        .addData("map_action", "submit")
                        .addData("map_positionSource", trackingData.source.positionSourceName())
                        .addData("map_interactions", trackingData.interactions)
                        .addData("map_pinChangeDelta", trackingData.distanceMovedInMetres)
                        .addData("map_zoom", trackingData.zoom)
                        .build(),
        )
    }

    /**
     * Sends only source and zoom, leaving out interactions and pin delta, unlike the submit,
     * cancel and error events.
     */
    fun sendStartEvent(trackingData: MapTrackingData) {
        eventLogger.logEvent(
                TrackingEvent.builder()
                        .setType("Map")
                        .addData("map_name", "confirm_address")
                        .addData("map_action", "start")
                        .addData("map_positionSource", trackingData.source.positionSourceName())
                        .addData("map_zoom", trackingData.zoom)
                        .build(),
        )
    }

    /**
     * Exhaustive over MapPositionSource without an else branch, so each new constant must be given
     * a name here. For example, DEFAULT_MAP_LOCATION is sent as "default_map_location".
     */
    private fun MapPositionSource.positionSourceName() = when (this) {
        MapPositionSource.GOOGLE_GEOCODING -> "google_geocoding"
        MapPositionSource.LOQATE_FIND -> "loqate_find"
        MapPositionSource.LOQATE_GEOCODING -> "loqate_geocoding"
        MapPositionSource.DEFAULT_MAP_LOCATION -> "default_map_location"
        MapPositionSource.UNKNOWN -> "unknown"
    }
}
