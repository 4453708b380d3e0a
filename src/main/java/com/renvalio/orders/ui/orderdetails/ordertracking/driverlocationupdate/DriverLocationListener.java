package com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate;

import com.google.android.gms.maps.model.LatLng;

/**
 * PubNubDriverLocationProvider delivers all of these callbacks through its Handler rather than on
 * the thread where messages arrive.
 */
public interface DriverLocationListener {

    /** We have a new location that is considered recent enough to be active. */
    void onNewLocation(LatLng latLng);

    /** The provider moved to a new state. */
    void onDriverLocationStatusChange(PubNubProviderState driverLocationState);

    /** Last Location was too old to be considered "active" */
    void onInactiveLocation(LatLng latLng);

    /**
     * The provider falls back to this on unsubscribe, so callbacks posted earlier but run later go
     * nowhere.
     */
    DriverLocationListener NO_OP = new DriverLocationListener() {
        @Override
        public void onNewLocation(LatLng latLng) {
            // no-op
        }

        @Override
        public void onDriverLocationStatusChange(PubNubProviderState driverLocationState) {
            // no-op
        }

        @Override
        public void onInactiveLocation(LatLng latLng) {
            // no-op
        }
    };
}
