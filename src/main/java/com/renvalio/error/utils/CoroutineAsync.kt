/*
 * Bridges suspend blocks to callers that take a LiveData or a plain callback. Each method starts
 * an outer coroutine, by launch or runBlocking, inside which an AbstractCoroutine runs the block.
 * Its onCompleted override passes the result on. onCompleted fires only on normal completion, so a
 * block that throws or is cancelled delivers nothing.
 */
package com.renvalio.error.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.BoomResult.Companion.loading
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart.DEFAULT
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object CoroutineAsync {

    // Posts a loading state, then the block's result once its coroutine completes.
    @InternalCoroutinesApi
    @JvmStatic
    fun <D, T> runAsync(
        scope: CoroutineScope, block : suspend () -> BoomResult<D, T>
    ): LiveData<BoomResult<D, T>> {
        val liveData = MutableLiveData<BoomResult<D, T>>()
        // postValue keeps only the last value posted before the main thread runs it, so a fast
        // block can replace loading before observers see it.
        liveData.postValue(loading())
        scope.launch {
            // Passing coroutineContext makes this coroutine a child of the launched job, so
            // cancelling scope also cancels block.
            object : AbstractCoroutine<BoomResult<D, T>>(coroutineContext, true, true) {
                override fun onCompleted(value: BoomResult<D, T>) =
                    liveData.postValue(value)
            }.start(DEFAULT, Unit) { block() }
        }
        return liveData
    }

    @InternalCoroutinesApi
    @JvmStatic
    fun <T> runAsyncSuspend(
        scope: CoroutineScope,
        block: suspend () -> T,
        callback: (t: T) -> Unit
    ): Unit {
        scope.launch {
            object : AbstractCoroutine<T>(coroutineContext, true, true) {
                override fun onCompleted(value: T) =
                    callback(value)
            }.start(DEFAULT, Unit) { block() }
        }
    }

    @InternalCoroutinesApi
    @JvmStatic
    fun <T> runBlockingSuspend(
        block: suspend () -> T,
        callback: (t: T) -> Unit
    ): Unit {
        // runBlocking returns only after its child finishes, so callback has run on the calling
        // thread by the time this method returns.
        runBlocking {
            object : AbstractCoroutine<T>(coroutineContext, true, true) {
                override fun onCompleted(value: T) =
                    callback(value)
            }.start(DEFAULT, Unit) { block() }
        }
    }


    @InternalCoroutinesApi
    @JvmStatic
    fun <T> runAsync(
        scope: CoroutineScope,
        block: suspend () -> T,
        callback: (t: T) -> Unit
    ): Unit {
        scope.launch {
            object : AbstractCoroutine<T>(coroutineContext, true, true) {
                override fun onCompleted(value: T) =
                    callback(value)
            }.start(DEFAULT, Unit) { block() }
        }
    }

}
