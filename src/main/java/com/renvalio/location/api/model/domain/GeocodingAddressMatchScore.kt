/*
 * Grades how closely a geocoded address matched: 100, 50 or 0.
 */
package com.renvalio.location.api.model.domain

enum class GeocodingAddressMatchScore(val score: Int) {
    EXACT(100),
    PARTIAL(50),
    UNKNOWN(0)
}
