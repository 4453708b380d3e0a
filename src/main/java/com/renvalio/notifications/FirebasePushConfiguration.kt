/*
 * Adapts Firebase push calls to the suspending, Either-returning PushConfiguration contract. Each
 * method switches to Dispatchers.IO, starts a Firebase Task, logs before and after it, and
 * converts the Task's outcome through awaitEither, so task failures return as Left values.
 */
package com.renvalio.notifications

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.renvalio.notifications.logger.logDebug
import com.renvalio.notifications.model.PushToken
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class FirebasePushConfiguration : PushConfiguration {

    override suspend fun getPushToken(): Either<Throwable, PushToken> = withContext(Dispatchers.IO) {
        // The instance id result is reduced to its token string, while a failed lookup passes
        // through map unchanged as Left.
        FirebaseInstanceId.getInstance()
            .instanceId
            .logDebug { "getPushToken() starts" }
            .awaitEither()
            .logDebug { "getPushToken() call finished: $it" }
            .map { token -> PushToken(token.token) }
    }

    override suspend fun subscribeToTopic(topic: String): Either<Throwable, Unit> = withContext(Dispatchers.IO) {
        // map { Unit } discards the Task's result value, so callers see only success or the
        // failure.
        FirebaseMessaging.getInstance()
            .logDebug { "subscribeToTopic() starts" }
            .subscribeToTopic(topic)
            .awaitEither()
            .map { Unit }
            .logDebug { "subscribeToTopic($topic) call finished: $it" }
    }

    override suspend fun unsubscribeFromTopic(topic: String): Either<Throwable, Unit> = withContext(Dispatchers.IO) {
        FirebaseMessaging.getInstance()
            .logDebug { "unsubscribeFromTopic() starts" }
            .unsubscribeFromTopic(topic)
            .awaitEither()
            .map { Unit }
            .logDebug { "unsubscribeFromTopic($topic) call finished: $it" }
    }
}

/** Suspends until the task completes and wraps its outcome in an [Either]. */
private suspend fun <T> Task<T>.awaitEither(): Either<Throwable, T> {
    // The success listener resumes with Right and the failure listener with Left, so the caller
    // stays suspended until the task reports one of them.
    return suspendCancellableCoroutine { cont ->
        this.addOnSuccessListener { result -> cont.resume(result.right()) }
        this.addOnFailureListener { error -> cont.resume(error.left()) }
    }
}
