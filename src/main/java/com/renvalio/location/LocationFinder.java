/*
 * Contract for turning coordinates into a postcode. The result type carries either a located
 * postcode or an error, and a checked exception reports lookups that find nothing.
 */
package com.renvalio.location;

public interface LocationFinder {


    class LocationResult {
        public LocationResult(double latitude, double longitude, String postcode, String cityOrSuburb) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.postcode = postcode;
            this.cityOrSuburb = cityOrSuburb;
            this.error = null;
        }

        public LocationResult(Throwable error) {
            this.error = error;
            // A failed result has NaN coordinates and null text fields, so callers should check
            // isOk() before reading them.
            this.latitude = Double.NaN;
            this.longitude = Double.NaN;
            this.postcode = null;
            this.cityOrSuburb = null;
        }

        /**
         * Success is defined only by the absence of an error, and the success constructor always
         * sets error to null.
         */
        public boolean isOk() {
            return error == null;
        }

        public final double latitude;
        public final double longitude;
        public final String postcode;
        public final String cityOrSuburb;
        public final Throwable error;
    }


    class NotFoundException extends Exception {
        public NotFoundException(Throwable e) {
            super(e);
        }

        public NotFoundException() {
            super("Location not found");
        }
    }

    /**
     * A lookup that finds nothing is reported through the checked NotFoundException, which either
     * wraps the underlying cause or carries a default message.
     */
    LocationResult findPostcode(final double latitude, final double longitude) throws NotFoundException;
}
