/*
 * Holds title and subtitle text filled from an item discount detail.
 */
package com.renvalio.menu.freeitem.resolver

data class ItemDiscountText(
    val title: String, val subtitle: String
)
