/*
 * Appends each merged batch and publishes the whole accumulated list.
 */
package com.renvalio.menu.domain.provider

import androidx.annotation.MainThread
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class MergeListDataProvider<T> : DataProvider<List<T>>() {
    private val items = mutableListOf<T>()

    @MainThread
    fun merge(value: List<T>) {
        items += value
        // Publishing a copy keeps lists already held unchanged; an empty merge yields an equal
        // list, which StateFlow does not re-emit.
        update(items.toList())
    }
}
