package com.renvalio.notifications

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the task completes and wraps its outcome in an [Either]. */
private suspend fun <T> Task<T>.awaitEither(): Either<Throwable, T> {
    // Only one of the two listeners fires for a task, so the continuation is resumed once, with
    // either Right or Left.
    return suspendCancellableCoroutine { cont ->
        this.addOnSuccessListener { result -> cont.resume(result.right()) }
        this.addOnFailureListener { error -> cont.resume(error.left()) }
    }
}
