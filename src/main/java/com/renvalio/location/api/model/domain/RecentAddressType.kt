/*
 * Tags where a recently used address came from, each with a text label.
 */
package com.renvalio.location.api.model.domain

enum class RecentAddressType(val type: String) {
    POSTCODE("Postcode"),
    LOQATE("Loqate"),
    GOOGLE_PLACES("Google places"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Compares the label ignoring case, so "postcode" gives POSTCODE; any text matching no
         * label falls back to UNKNOWN.
         */
        fun fromValue(value: String): RecentAddressType {
            for (k in values()) {
                if (value.equals(k.type, true)) {
                    return k
                }
            }
            return UNKNOWN
        }
    }
}
