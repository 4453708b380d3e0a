/*
 * Counts basket items by summing quantities over both products and deals; empty lists give 0.
 */
package com.renvalio.basketapi.network.mapper

import com.renvalio.basketapi.network.model.response.BasketSummary

internal fun BasketSummary.mapNumberOfItems(): Int {
    return products.sumBy { it.quantity } + deals.sumBy { it.quantity }
}
