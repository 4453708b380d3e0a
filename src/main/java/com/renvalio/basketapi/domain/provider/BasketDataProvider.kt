/*
 * Keeps the latest BasketData in a state flow that starts as Empty; update replaces it and
 * collectors see the new value.
 */
package com.renvalio.basketapi.domain.provider

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@ExperimentalCoroutinesApi
class BasketDataProvider {

    private val mutableData: MutableStateFlow<BasketData> = MutableStateFlow(BasketData.Empty)
    val data: StateFlow<BasketData> = mutableData

    fun update(value: BasketData) {
        mutableData.value = value
    }
}
