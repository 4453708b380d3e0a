/*
 * Keeps the latest value in a StateFlow and hands it to each new observer.
 */
package com.renvalio.menu.domain.provider

import androidx.annotation.MainThread
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

@ExperimentalCoroutinesApi
open class DataProvider<T : Any> {
    private val state = MutableStateFlow<T?>(null)

    /**
     * The null start is filtered out, so collectors wait for the first update.
     */
    fun observe(): Flow<T> = state.filterNotNull()

    @MainThread
    fun update(value: T) {
        state.value = value
    }
}
