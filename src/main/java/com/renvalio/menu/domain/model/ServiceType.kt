/*
 * Two service kinds, each with a raw string separate from its name.
 */
package com.renvalio.menu.domain.model

enum class ServiceType(val rawValue: String) {
    DELIVERY("delivery"),
    COLLECTION("collection")
}
