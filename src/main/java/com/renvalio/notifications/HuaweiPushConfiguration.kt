/*
 * Obtains a Huawei push token and subscribes or unsubscribes message topics through HMS, running
 * each call on the IO dispatcher and returning failures as a Left instead of throwing. The token
 * call resolves the app's client configuration from a resource id, then requests a token for scope
 * "HCM"; the topic calls await an HMS Task through awaitEither and reduce its value to Unit.
 */
package com.renvalio.notifications

import android.content.Context
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hmf.tasks.Task
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import com.renvalio.notifications.logger.logDebug
import com.renvalio.notifications.model.PushToken
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class HuaweiPushConfiguration(val context: Context) :
    PushConfiguration {
    override suspend fun getPushToken(): Either<Throwable, PushToken> =
        withContext(Dispatchers.IO) {
            // Read outside Either.catch, so a missing resource throws instead of becoming a Left.
            val appId = context.resources.getString(R.string.huawei_app_id)
            Either.catch {
                // Looks up the configured value under the key client/ followed by the resource's
                // app id.
                val appID = AGConnectServicesConfig.fromContext(context).getString("client/$appId")
                val token: String = HmsInstanceId.getInstance(context).getToken(appID, "HCM")

                logDebug { "[HMS] Requested push token and received: $token" }
                PushToken(token)
            }
        }

    override suspend fun subscribeToTopic(topic: String): Either<Throwable, Unit> =
        withContext(Dispatchers.IO) {
            HmsMessaging.getInstance(context)
                .logDebug { "[HMS] subscribe() starts" }
                .subscribe(topic)
            .awaitEither()
            .map {  }
            .logDebug { result -> "[HMS] subscribe($topic) call finished: $result" }
        }

    override suspend fun unsubscribeFromTopic(topic: String): Either<Throwable, Unit> =
        withContext(Dispatchers.IO) {
            HmsMessaging.getInstance(context)
                .logDebug { "[HMS] unsubscribe() starts" }
                .unsubscribe(topic)
                .awaitEither()
                .map {  }
                .logDebug { result -> "[HMS] unsubscribe($topic) call finished: $result" }
        }
}

/** Suspends until the task completes and wraps its outcome in an [Either]. */
private suspend fun <T> Task<T>.awaitEither(): Either<Throwable, T> {
    // The success listener resumes with a Right and the failure listener with a Left, so the
    // caller gets the task's outcome as a value.
    return suspendCancellableCoroutine { cont ->
        this.addOnSuccessListener { result -> cont.resume(result.right()) }
        this.addOnFailureListener { error -> cont.resume(error.left()) }
    }
}
