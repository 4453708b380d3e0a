/*
 * Launches a suspending block in the receiver scope and returns a LiveData at once, before the
 * block finishes. The result arrives later through postValue. The Either variants handle a Left in
 * one of three ways: they pass it to a callback, post null, or ignore it.
 */
package com.renvalio.utilities.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <T> CoroutineScope.runAsyncLiveData(
    block: suspend () -> T
): LiveData<T> {
    val liveData = MutableLiveData<T>()
    launch {
        liveData.postValue(block())
    }
    return liveData
}

fun <R, T> CoroutineScope.runAsyncLiveData(
    error: (R) -> Unit,
    block: suspend () -> Either<R, T>
): LiveData<T> {
    val liveData = MutableLiveData<T>()
    launch {
        when (val result = block()) {
            is Either.Right -> liveData.postValue(result.b)
            is Either.Left -> error(result.a)
        }
    }
    return liveData
}

/**
 * A Left posts null, so observers can receive null even though the type parameter is T.
 */
fun <R, T> CoroutineScope.runAsyncLiveDataErrorNull(
    block: suspend () -> Either<R, T>
): LiveData<T> {
    val liveData = MutableLiveData<T>()
    launch {
        when (val result = block()) {
            is Either.Right -> liveData.postValue(result.b)
            is Either.Left -> liveData.postValue(null)
        }
    }
    return liveData
}

/**
 * Passes a callback that does nothing, so a Left leaves the LiveData without any value.
 */
fun <R, T> CoroutineScope.runAsyncLiveDataIgnoreError(
    block: suspend () -> Either<R, T>
): LiveData<T> =
    runAsyncLiveData<R, T>(
        {},
        block
    )
