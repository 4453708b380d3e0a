package com.renvalio.serp.shared.api.model.textsearch

import kotlinx.serialization.Serializable

/**
 * One product of a text search result; the price is in minor units.
 */
@Serializable
data class ApiTextSearchProduct(
    val productId: String,
    val fullName: String,
    val price: Long,
)
