package com.renvalio.serp.shared.api.model.restaurantsearch

import kotlinx.serialization.Serializable

/**
 * A restaurant's id as the search APIs send it: a JSON string.
 */
@Serializable
@JvmInline
value class ApiRestaurantId(val value: String)
