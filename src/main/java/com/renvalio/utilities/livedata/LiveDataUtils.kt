package com.renvalio.utilities.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines live data sources: the result emits once every source has a value, then again on each
 * change of any of them.
 */
object LiveDataUtils {

    @JvmStatic
    fun <A, B, C> combineLatest(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A, B, C>> =
        combineLatest(a, b, c) { first, second, third -> Triple(first, second, third) }

    @JvmStatic
    fun <A, B, C, R> combineLatest(
        a: LiveData<A>,
        b: LiveData<B>,
        c: LiveData<C>,
        combiner: (A, B, C) -> R
    ): LiveData<R> {
        val result = MediatorLiveData<R>()
        val emit = {
            val first = a.value
            val second = b.value
            val third = c.value
            if (first != null && second != null && third != null) {
                result.value = combiner(first, second, third)
            }
        }
        result.addSource(a) { emit() }
        result.addSource(b) { emit() }
        result.addSource(c) { emit() }
        return result
    }
}
