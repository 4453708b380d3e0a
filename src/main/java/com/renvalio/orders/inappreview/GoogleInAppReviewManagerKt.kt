package com.renvalio.orders.inappreview

import com.google.android.play.core.tasks.Task
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.success
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Async Coroutine oriented wrapper around Task<T> that surfaces a success or failure
 * without a custom Exception type.
 */
internal suspend fun <T> Task<T>.await(): Result<Throwable, T?> = suspendCancellableCoroutine { continuation ->
    addOnCompleteListener { task ->
        if (task.isSuccessful) {
            // A successful task can still have a null result, so T is nullable here.
            continuation.resume(task.result.success())
        } else {
            // A failed task may hold no exception; the fallback keeps Error non-null.
            continuation.resume(Result.Error(task.exception ?: IllegalStateException("Unknown error")))
        }
    }
}
