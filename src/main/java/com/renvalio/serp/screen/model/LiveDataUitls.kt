/*
 * Suspends until the LiveData delivers a value that passes the predicate, then returns that value.
 */
package com.renvalio.serp.screen.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> LiveData<T>.awaitFirst(predicate: (T) -> Boolean): T = suspendCancellableCoroutine { continuation ->

    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            if (predicate(value)) {
                // Removing the observer before resuming means a later matching value cannot resume
                // the continuation a second time. Cancellation also removes it, below.
                removeObserver(this)
                continuation.resume(value)
            }
        }
    }

    observeForever(observer)

    continuation.invokeOnCancellation {
        removeObserver(observer)
    }
}
