package com.renvalio.restaurantinfo.domain.model

/**
 * A service a restaurant's opening times are given for; rawValue is the name the manifest uses.
 */
enum class ServiceType(val rawValue: String) {
    DELIVERY("delivery"),
    COLLECTION("collection")
}
