/*
 * Whether a restaurant offers delivery, collection, or both.
 */
package com.renvalio.serp.shared.models

enum class ServiceType {
    DELIVERY_ONLY,
    COLLECTION_ONLY,
    DELIVERY_AND_COLLECTION
}
