/*
 * Says which basket products to remove and whether they are deal products.
 */
package com.renvalio.menu.domain

data class RemoveFromBasket(
    val basketProductIds: List<String>,
    val isDeal: Boolean
)
