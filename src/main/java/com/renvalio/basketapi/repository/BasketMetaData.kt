/*
 * Snapshot of the cached basket keys; any field is null when never saved.
 */
package com.renvalio.basketapi.repository

internal data class BasketMetaData(
    val basketId: String?,
    val restaurantSeoName: String?,
    val serviceType: String?,
    val menuGroupId: String?
)
