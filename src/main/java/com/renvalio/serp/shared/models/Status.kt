/*
 * Availability state of a restaurant, held in SharedRestaurant.status.
 */
package com.renvalio.serp.shared.models

enum class Status {
    OPEN,
    CLOSED,
    OFFLINE
}
