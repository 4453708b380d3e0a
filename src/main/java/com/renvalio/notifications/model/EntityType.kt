/*
 * Maps a string value, in any letter case, to one of five enum constants, with UNKNOWN as the
 * fallback.
 */
package com.renvalio.notifications.model

/**
 * Entity types of push notifications
 */
enum class EntityType(val value: String) {
    ORDER("order"),
    REVIEW("review"),
    RESTAURANT("restaurant"),
    ACCOUNT("account"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String?): EntityType {
            if (value == null) return UNKNOWN
            
            // Matching ignores case, so "Order" gives ORDER; any string matching no constant gives
            // UNKNOWN.
            return values().firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: UNKNOWN
        }
    }
}
