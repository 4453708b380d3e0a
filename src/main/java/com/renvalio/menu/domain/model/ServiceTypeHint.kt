/*
 * Preference or requirement for a service; REQUIRE_* raw strings match ServiceType's.
 */
package com.renvalio.menu.domain.model

enum class ServiceTypeHint(val rawValue: String) {
    PREFER_DELIVERY("prefer delivery"),
    REQUIRE_DELIVERY("delivery"),
    REQUIRE_COLLECTION("collection");
}
