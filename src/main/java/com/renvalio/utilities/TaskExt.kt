/*
 * Suspends until a Play services Task completes and turns its outcome into a Result: Success with
 * the value, or Error with the failure exception.
 */
package com.renvalio.utilities

import com.google.android.gms.tasks.Task
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): Result<Throwable, T> = suspendCancellableCoroutine { continuation ->
    addOnSuccessListener { continuation.resume(it.success()) }
    addOnFailureListener { continuation.resume(it.error()) }
}
