package com.renvalio.basketapi.network.api

/**
 * Retrofit generates the implementation of this interface at runtime.
 */
internal interface BasketService
