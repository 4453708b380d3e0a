/*
 * Decodes a product entry whose JSON keys match the property names exactly.
 */
package com.renvalio.serp.screen.model.models.apidata

import kotlinx.serialization.Serializable

@Serializable
data class ApiDishSearchProduct(
    val productId: String,
    val fullName: String,
    val price: Long
)
