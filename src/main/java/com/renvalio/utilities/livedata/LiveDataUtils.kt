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

    @JvmStatic
    fun <A, B, R> combineLatest(a: LiveData<A>, b: LiveData<B>, combiner: (A, B) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()
        val emit = {
            val first = a.value
            val second = b.value
            if (first != null && second != null) result.value = combiner(first, second)
        }
        result.addSource(a) { emit() }
        result.addSource(b) { emit() }
        return result
    }

    /** Like [combineLatest] of two, but emits as soon as [b] has a value, with [a]'s value or null. */
    @JvmStatic
    fun <A, B> combineLatestNullable(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A?, B>> {
        val result = MediatorLiveData<Pair<A?, B>>()
        val emit = { b.value?.let { second -> result.value = Pair(a.value, second) } }
        result.addSource(a) { emit() }
        result.addSource(b) { emit() }
        return result
    }
}
