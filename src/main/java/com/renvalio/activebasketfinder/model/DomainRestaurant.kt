/*
 * Restaurant fields used by the basket finder; logoUrl may be absent.
 */
package com.renvalio.activebasketfinder.model

data class DomainRestaurant(
    val restaurantId: String,
    val seoName: String,
    val name: String,
    val logoUrl: String?
)
