/*
 * Bridges a Play Core Task into a suspending call that resumes with a success Result from the
 * success listener or an error Result from the failure listener.
 */
package com.renvalio.appsupport.version.update

import com.google.android.play.core.tasks.Task
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun <T> Task<T>.execute(): Result<Throwable, T> = suspendCancellableCoroutine { continuation ->
    this
        .addOnSuccessListener { continuation.resume(it.success()) }
        .addOnFailureListener { continuation.resume(it.error()) }
}
