/*
 * Either no basket yet (Empty) or a loaded Basket value.
 */
package com.renvalio.basketapi.domain.provider

import com.renvalio.basketapi.network.model.response.Basket

sealed class BasketData {
    object Empty : BasketData()
    data class Value(val basket: Basket) : BasketData()
}
