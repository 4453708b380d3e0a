/*
 * Lists the accuracy levels Google and Loqate report, each tied to that provider's text code, plus
 * the shared UNKNOWN and NOT_FOUND values.
 */
package com.renvalio.location.api.model.domain

enum class GeocodingAccuracy(val accuracy: String) {

    /**
     * Google
     */
    GOOGLE_ROOFTOP("ROOFTOP"),
    GOOGLE_RANGE_INTERPOLATED("RANGE_INTERPOLATED"),
    GOOGLE_GEOMETRIC_CENTER("GEOMETRIC_CENTER"),
    GOOGLE_APPROXIMATE("APPROXIMATE"),

    /**
     * Loqate
     */
    LOQATE_DELIVERY_POINT("POSTBOX_OR_SUBBUILDING"),
    LOQATE_PREMISE_BUILDING("PREMISE_OR_BUILDING"),
    LOQATE_THOROUGHFARE("THOROUGHFARE"),
    LOQATE_LOCALITY("LOCALITY"),
    LOQATE_ADMINISTRATIVE("ADMINISTRATIVE"),
    /**
     * Its code differs from its name, and toScore ranks it with premise or building matches at 80.
     */
    LOQATE_EDITED_ADDRESS("EDITED_PREMISE_OR_BUILDING"),

    /**
     * Both score 0 in toScore; NOT_FOUND is the default in ForwardGeocodingResult.
     */
    UNKNOWN("UNKNOWN"),
    NOT_FOUND("NOT_FOUND"),
}
