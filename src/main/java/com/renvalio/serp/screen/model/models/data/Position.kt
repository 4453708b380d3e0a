/*
 * An immutable latitude and longitude pair that implements java.io.Serializable.
 */
package com.renvalio.serp.screen.model.models.data

import java.io.Serializable

data class Position(val latitude: Double, val longitude: Double) : Serializable {
    /**
     * Renders like lat: 1.5 lng: 2.0.
     */
    override fun toString(): String {
        return "lat: $latitude lng: $longitude"
    }
}
