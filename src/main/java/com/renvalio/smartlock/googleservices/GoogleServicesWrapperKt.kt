/*
 * Turns a Play Services Task into a suspending call that returns success or error as a Result.
 */
package com.renvalio.smartlock.googleservices

import com.google.android.gms.tasks.Task
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun <T : Any> Task<T>.awaitTask(): Result<Throwable, T> =
    suspendCancellableCoroutine { continuation ->
        this.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result.success())
            } else {
                continuation.resume(task.exception!!.error())
            }
        }
    }
