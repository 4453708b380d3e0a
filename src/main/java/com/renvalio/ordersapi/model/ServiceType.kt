package com.renvalio.ordersapi.model

/**
 * Enum class representing the types of services available for order placement.
 *
 * @property serviceType The string representation of the service type.
 */
enum class ServiceType(val serviceType: String) {

    COLLECTION("Collection"),
    DELIVERY("Delivery"),
    DINE_IN("DineIn"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Retrieves the ServiceType enum value based on the given string representation.
         *
         * @param serviceType The string representation of the service type.
         * @return The ServiceType enum value.
         */
        @JvmStatic
        fun fromText(serviceType: String?): ServiceType {
            if (serviceType == null) {
                return UNKNOWN
            }

            for (type in values()) {
                // Matches the wire text ignoring case, so "delivery" gives DELIVERY, but the enum
                // name "DINE_IN" matches nothing.
                if (type.serviceType.equals(serviceType, ignoreCase = true)) {
                    return type
                }
            }
            // Unmatched text falls back to UNKNOWN instead of throwing like valueOf.
            return UNKNOWN
        }
    }
}
