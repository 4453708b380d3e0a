/*
 * Holds a basket together with its restaurant as a single value.
 */
package com.renvalio.activebasketfinder.model

import com.renvalio.activebasketfinder.network.model.Restaurant
import com.renvalio.basketapi.network.model.response.Basket

data class ActiveBasket(val basket: Basket, val restaurant: Restaurant)
